/*
 * Holds the navigation controller, modifier and view model for the leave landing screen. When
 * invoked inside a composable, it renders that screen with them.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel

class LeaveLandingScreenRestart(
    private val navController: NavController,
    private val modifier: Modifier,
    private val viewModel: LeaveLandingViewModel,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        LeaveLandingScreen(navController, modifier, viewModel)
    }
}
