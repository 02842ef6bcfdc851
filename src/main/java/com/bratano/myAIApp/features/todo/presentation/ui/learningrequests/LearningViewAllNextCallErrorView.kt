/*
 * Composable taking one String that it discards, drawing nothing on screen.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.runtime.Composable

internal val LearningViewAllNextCallErrorView: @Composable (String) -> Unit = {}
