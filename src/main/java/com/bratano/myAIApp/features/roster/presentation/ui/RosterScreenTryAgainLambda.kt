/*
 * Retries loading the roster for the currently selected date tab by calling onTryAgain with the
 * selected timezone.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.roster.DatesTabData

private class RosterScreenTryAgainLambda(
    private val selectedTab: MutableState<DatesTabData?>,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val rosterData: RosterUiData
) : () -> Unit {

    override fun invoke() {
        // As in the refresh lambda, it sends the Refresh CTA and does nothing while selectedTab is
        // null; only the handler callback differs.
        selectedTab.value?.let {
            actionHandler?.onTryAgain?.invoke(
                rosterData.selectedTimezone,
                it,
                CTAType("Refresh")
            )
        }
    }
}
