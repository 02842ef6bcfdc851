package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel

/**
 * Restarts on each flag change. Loading is set while the flag is false and cleared once it becomes
 * true.
 */
@Composable
fun HomeFlagToggleEffect(
    homeViewModel: HomeViewModel,
    flagState: State<Boolean>,
    targetState: MutableState<Boolean>
) {
    LaunchedEffect(flagState.value) {
        // Both the view model flow and the target state receive the inverse of the flag
        targetState.value = if (flagState.value) {
            homeViewModel.mutableIsLoading.value = false
            false
        } else {
            homeViewModel.mutableIsLoading.value = true
            true
        }
    }
}
