/*
 * Reloads the leave list whenever the "leaves" entry's RefreshData flag reads "true", ignoring
 * case.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.navigation.NavController
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import kotlinx.coroutines.flow.collect

class RefreshEffect(private val navController: NavController, private val viewModel: LeaveLandingViewModel) {
    suspend operator fun invoke() {
        // Suspends until cancelled; the StateFlow emits its current value first, so a flag that is
        // already "true" refreshes at once.
        navController.getBackStackEntry("leaves").savedStateHandle.getStateFlow(key = "RefreshData", initialValue = "")
            .collect { localFile ->
                if (localFile.equals("true", ignoreCase = true)) {
                    viewModel.refreshList(true)
                }
            }
    }
}
