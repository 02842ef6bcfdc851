/*
 * Adapts a (calendar dates, index) callback into the three-argument onCalendarData by putting the
 * roster's selected timezone first.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.common.data.CalendarDateData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData

private class RosterScreenCalendarDataLambda(
    private val onCalendarData: (String, List<CalendarDateData>, Int) -> Unit,
    private val rosterData: RosterUiData
) : (List<CalendarDateData>, Int) -> Unit {

    override fun invoke(calendarData: List<CalendarDateData>, index: Int) {
        // The timezone is read from rosterData at each call, so it is always that of the
        // RosterUiData this instance was built with.
        onCalendarData(
            rosterData.selectedTimezone,
            calendarData,
            index
        )
    }
}
