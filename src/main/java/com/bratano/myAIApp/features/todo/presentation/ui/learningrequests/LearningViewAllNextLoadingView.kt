package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.dashboard.presentation.ui.LoadingScreen

/**
 * Shows the shared loading screen, the same as LearningViewAllFirstLoadingView.
 */
internal val LearningViewAllNextLoadingView: @Composable () -> Unit = {
    LoadingScreen()
}
