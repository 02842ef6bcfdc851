/*
 * Handles an edit request by navigating to the apply-ood route with the request id, an EDIT OOD
 * REQUEST CTA and the current tab index.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

private class OodHistoryScreenEditOod(
    private val navigationHandler: OodHistoryHandler.NavigationHandler,
    private val selectedIndex: State<Int>,
) : Function1<String, Unit> {
    /**
     * The index is read when the edit fires, not when the class is built.
     */
    override fun invoke(it: String) {
        navigationHandler.navigateToOodHistory(
            "apply-ood",
            it,
            CTAType("EDIT OOD REQUEST"),
            selectedIndex.value ?: 0
        )
    }
}
