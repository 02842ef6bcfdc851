/*
 * Accepts one String argument, ignores it and composes no UI elements.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.runtime.Composable

internal val LearningPastRequestsFirstCallErrorView: @Composable (String) -> Unit = {}
