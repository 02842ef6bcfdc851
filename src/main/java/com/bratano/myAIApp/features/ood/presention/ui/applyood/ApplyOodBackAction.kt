package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

/**
 * Back-arrow handler. It also closes the applied sheet before leaving the screen.
 */
private class ApplyOodBackAction(
    private val navController: NavController,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val navigationHandler: ApplyOodStateHandler.NavigationHandler,
    private val state: State<ApplyOodStateHandler.OODState>,
) : () -> Unit {
    override fun invoke() {
        // This chain is null-safe: if there is no previous entry, the flag is not written and
        // navigation still goes ahead.
        navController.previousBackStackEntry?.savedStateHandle?.set("isRefresh", true)
        actionHandler.showOrHideOodAppliedBottomSheet(false)
        // A missing applyOodPageUiData counts as not editing.
        val isEditFlow = state.value.applyOodPageUiData?.isEditFlow == true
        navigationHandler.back(isEditFlow, OodCtaType.backButtonCta())
    }
}
