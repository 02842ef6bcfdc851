/*
 * Forwards a month tab change to the action handler, passing the timezone, the tab's list of dates
 * and the selected tab index through unchanged.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler

internal class RosterTabChangeAction(
    private val actionHandler: RosterScreenHandler.ActionHandler,
) : (String, List<com.bratano.myaiappcomponents.roster.common.RosterTabItemInfo>, Int) -> Unit {
    override fun invoke(
        timezone: String, dates: List<com.bratano.myaiappcomponents.roster.common.RosterTabItemInfo>, tabIndex: Int,
    ) = actionHandler.onMonthTabChange(timezone, dates, tabIndex)
}
