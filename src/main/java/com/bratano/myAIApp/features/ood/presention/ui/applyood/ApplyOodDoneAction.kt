/*
 * Handles Done on the success sheet. It hides the applied bottom sheet and reports the success
 * pop-up with a "Done" CTA. It then marks the previous back stack entry for refresh and navigates
 * back.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

private class ApplyOodDoneAction(
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val navController: NavController,
    private val navigationHandler: ApplyOodStateHandler.NavigationHandler,
    private val state: State<ApplyOodStateHandler.OODState>,
) : (String) -> Unit {
    override fun invoke(reason: String) {
        actionHandler.showOrHideOodAppliedBottomSheet(false)
        // Null page data counts as not the edit flow. The same flag goes to the pop-up and to
        // navigation.
        val isEdit = state.value.applyOodPageUiData
            ?.isEditFlow == true

        actionHandler.successPopUp(
            isEdit,
            CTAType("Done")
        )

        // If there is no previous entry, the flag is skipped but back navigation still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("isRefresh", true)

        navigationHandler.back(
            isEdit,
            OodCtaType.backButtonCta()
        )
    }
}
