/*
 * Composable lambda with an empty body, so composing it draws nothing.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.runtime.Composable

internal val LearningPastRequestsNextLoadingView: @Composable () -> Unit = {}
