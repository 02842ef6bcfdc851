/*
 * Reports a month pick to the action handler as the month's display name, with the label Mail.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myaiappcomponents.payroll.MonthYearData

internal class RosterMonthNameAction(
    private val actionHandler: RosterScreenHandler.ActionHandler,
    private val monthNames: Array<String>,
) : (MonthYearData) -> Unit {
    /**
     * monthIndex indexes monthNames directly, so it must lie within the array or this throws; a
     * null index sends an empty name.
     */
    override fun invoke(monthYear: MonthYearData) = actionHandler.onCalendarMonthSelected(
        "Mail",
        monthYear.monthIndex?.let { monthNames[it] }.orEmpty()
    )
}
