/*
 * Turns a picked month into its name and reports it to onCalendarMonthSelected, tagged Download.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.payroll.MonthYearData

private class RosterScreenMonthDownloadLambda(
    private val actionHandler: RosterScreenHandler.ActionHandler,
    private val monthNames: Array<String>
) : (MonthYearData) -> Unit {

    override fun invoke(monthYearData: MonthYearData) {
        // monthIndex indexes monthNames directly, so 0 gives monthNames[0]; a null index sends an
        // empty string.
        actionHandler.onCalendarMonthSelected("Download", monthYearData.monthIndex?.let { monthNames[it] } ?: "")
    }
}
