/*
 * Handles a tap on a date tab. It records the tab as selected and reports it to the handler, along
 * with the current timezone and a DateTab CTA.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.roster.DatesTabData

private class RosterScreenDateTabLambda(
    private val selectedTab: MutableState<DatesTabData?>,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val rosterData: RosterUiData
) : (DatesTabData) -> Unit {

    override fun invoke(dateTab: DatesTabData) {
        // The tab is stored before the handler call, so state updates even if the handler or
        // onDateSelect is null. The refresh, try-again and timezone lambdas later read this same
        // selectedTab.
        selectedTab.value = dateTab
        actionHandler?.onDateSelect?.invoke(
            rosterData.selectedTimezone,
            dateTab,
            CTAType("DateTab")
        )
    }
}
