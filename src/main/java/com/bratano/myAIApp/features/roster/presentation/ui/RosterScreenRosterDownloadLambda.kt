/*
 * Converts a picked month and year into a from/to date range through getMonthRange. It then asks
 * the non-null handler to download the roster for that range in the selected timezone, with a
 * Download Roster CTA.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myAIApp.utils.getMonthRange
import com.bratano.myaiappcomponents.payroll.MonthYearData

private class RosterScreenRosterDownloadLambda(
    private val actionHandler: RosterScreenHandler.ActionHandler,
    private val rosterData: RosterUiData
) : (MonthYearData) -> Unit {

    override fun invoke(monthYearData: MonthYearData) {
        // Convert selected month/year to month range dates
        monthYearData.monthIndex?.let { monthIndex ->
            val (fromDate, toDate) = monthYearData.year?.let { getMonthRange(monthIndex, it) }
                ?: Pair(0L, 0L)
            // A null monthIndex skips the download entirely. A null year still downloads, using
            // the range 0L to 0L; for example, month 3 with no year sends fromDate 0 and toDate 0.
            actionHandler.onDownloadRoster(
                fromDate,
                toDate,
                rosterData.selectedTimezone,
                CTAType("Download Roster")
            )
        }
    }
}
