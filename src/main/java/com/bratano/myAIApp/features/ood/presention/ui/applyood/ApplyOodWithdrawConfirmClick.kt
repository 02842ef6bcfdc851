/*
 * Handles the confirm tap on the withdraw screen. It hides the withdraw sheet, reports success
 * with a "Yes, Withdraw" CTA, sets an "isRefresh" flag on the previous back stack entry and then
 * navigates back. Both the success call and the back navigation read the edit-flow flag from the
 * current state. Missing page data counts as not editing.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.ActionHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.NavigationHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.OODState

class ApplyOodWithdrawConfirmClick(
    private val oodState: State<OODState>,
    private val navController: NavController,
    private val actionHandler: ActionHandler,
    private val navigationHandler: NavigationHandler,
) : () -> Unit {
    override fun invoke() {
        actionHandler.showWithdrawBs(false)
        val isEdit = oodState.value.applyOodPageUiData
            ?.isEditFlow == true
        actionHandler.successPopUp(isEdit, CTAType("Yes, Withdraw"))
        // Ask the previous screen to reload its data
        navController.previousBackStackEntry?.savedStateHandle?.set("isRefresh", true)
        // If there is no previous back stack entry, the refresh flag is skipped without error, but
        // back navigation still runs.
        navigationHandler.back(
            oodState.value.applyOodPageUiData
                ?.isEditFlow == true,
            OodCtaType.backButtonCta()
        )
    }
}
