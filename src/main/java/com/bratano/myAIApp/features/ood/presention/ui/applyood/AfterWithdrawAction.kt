/*
 * Runs after a withdrawal: it calls showWithdrawBs(false), marks the current back-stack entry with
 * isRefresh = true, and then navigates back, passing the edit-flow flag and the back-button CTA.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

private class AfterWithdrawAction(
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val navController: NavController,
    private val navigationHandler: ApplyOodStateHandler.NavigationHandler,
    private val oodState: State<ApplyOodStateHandler.OODState>,
) : () -> Unit {
    override fun invoke() {
        actionHandler.showWithdrawBs(false)
        // The flag is written before back() runs; if there is no current entry or saved-state
        // handle, the safe-call chain skips the write without error.
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "isRefresh",
            true
        )
        // A null applyOodPageUiData counts as not edit flow because of the == true comparison.
        navigationHandler.back(
            oodState.value.applyOodPageUiData?.isEditFlow == true,
            OodCtaType.backButtonCta()
        )
    }
}
