/*
 * Plain back navigation: it stores isRefresh = false on the current back-stack entry's saved
 * state, then calls navigationHandler.back with the edit-flow flag and the back-button CTA.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

private class NavigateBackAction(
    private val navController: NavController,
    private val navigationHandler: ApplyOodStateHandler.NavigationHandler,
    private val oodState: State<ApplyOodStateHandler.OODState>,
) : () -> Unit {
    override fun invoke() {
        // This is the same key the after-withdraw action sets to true, so the previous screen can
        // tell the two exits apart.
        navController.currentBackStackEntry?.savedStateHandle?.set("isRefresh", false)
        navigationHandler.back(
            oodState.value.applyOodPageUiData?.isEditFlow == true,
            OodCtaType.backButtonCta())
    }
}
