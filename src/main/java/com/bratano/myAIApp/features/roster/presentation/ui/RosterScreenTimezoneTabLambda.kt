/*
 * Handles a switch between timezone tabs. It forwards the chosen tab label and the currently
 * selected date tab to onSelectTimeZoneTab with an analytics CTA.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.roster.DatesTabData

private class RosterScreenTimezoneTabLambda(
    private val selectedTab: MutableState<DatesTabData?>,
    private val actionHandler: RosterScreenHandler.ActionHandler?,
    private val rosterData: RosterUiData
) : (String) -> Unit {

    override fun invoke(tabLabel: String) {
        // If no date tab has been selected yet, the tab switch is not reported at all.
        selectedTab.value.let { tabData ->
            if (tabData != null) {
                actionHandler?.onSelectTimeZoneTab?.let {
                    // The CTA is Local only when the label equals the first roster tab's title
                    // label, and UTC otherwise. rosterTabList needs at least one entry, or
                    // indexing [0] throws.
                    it(
                        tabLabel,
                        tabData,
                        if (tabLabel == rosterData.rosterTabList[0].title.label)
                            CTAType("Local")
                        else
                            CTAType("UTC")
                    )
                }
            }
        }
    }
}
