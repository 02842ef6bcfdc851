/*
 * Asks for the roster again for the currently selected date tab. It passes the selected timezone,
 * the tab and a Refresh CTA to onRefreshRoster.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.roster.DatesTabData

private class RosterScreenRefreshTabLambda(
    private val selectedTab: MutableState<DatesTabData?>,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val rosterData: RosterUiData
) : () -> Unit {

    override fun invoke() {
        // Nothing is sent while no tab is selected, for example before initialDateTab or a date
        // tap has set selectedTab.
        selectedTab.value?.let {
            actionHandler?.onRefreshRoster?.invoke(
                rosterData.selectedTimezone,
                it,
                CTAType("Refresh")
            )
        }
    }
}
