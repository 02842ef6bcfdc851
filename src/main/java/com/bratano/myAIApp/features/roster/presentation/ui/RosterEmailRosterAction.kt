/*
 * Turns a month-and-year pick into an email-roster request by converting the month and year to a
 * range with getMonthRange. It then passes that range with the selected timezone and a Mail Roster
 * CTA tag.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myAIApp.utils.getMonthRange
import com.bratano.myaiappcomponents.payroll.MonthYearData

internal class RosterEmailRosterAction(
    private val actionHandler: RosterScreenHandler.ActionHandler,
    private val uiData: RosterUiData,
) : (MonthYearData) -> Unit {
    override fun invoke(monthYear: MonthYearData) {
        // A null month index skips the request entirely, while a null year still sends it, with
        // both range values set to 0L.
        monthYear.monthIndex?.let { monthIndex ->
            val range = monthYear.year?.let { getMonthRange(monthIndex, it) } ?: (0L to 0L)
            actionHandler.onEmailRoster(
                range.first,
                range.second,
                uiData.selectedTimezone,
                CTAType("Mail Roster"),
            )
        }
    }
}
