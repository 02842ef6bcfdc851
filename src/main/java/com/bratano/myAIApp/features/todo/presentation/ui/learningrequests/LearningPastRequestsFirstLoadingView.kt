/*
 * Fills all space with an ApprovalsProfileCardShimmer placeholder; the lambda takes no arguments,
 * so callers cannot pass their own Modifier.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer

internal val LearningPastRequestsFirstLoadingView: @Composable () -> Unit = {
    ApprovalsProfileCardShimmer(Modifier.fillMaxSize())
}
