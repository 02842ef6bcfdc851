/*
 * Builds sample weekday labels, legend types and calendar events, then passes them with mock
 * labels to BottomSheetDateTimePicker so the sheet can be rendered without live data.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.PlaceBidMockData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarEvents
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarLegend

import java.time.LocalDate

@Composable
private fun SelectDateAndTimeScreenPreview() {
    // These are passed unchanged to the calendar as its weekday header labels, starting on Sunday.
    val weekDays = listOf(
        Label("Su"),
        Label("Mo"),
        Label("Tu"),
        Label("We"),
        Label("Th"),
        Label("Fr"),
        Label("Sa")
    )
    val legends = listOf(
        BiddingCalendarLegend(legendName = "Flight"),
        BiddingCalendarLegend(legendName = "Training"),
        BiddingCalendarLegend(legendName = "Roster Block")
    )
    // Events can share a date, as on 11 April with three legend types, and each legend name here
    // matches an entry in legends.
    val events = listOf(

        BiddingCalendarEvents(date = LocalDate.of(2025, 4, 11), biddingCalendarLegend = BiddingCalendarLegend("Flight")),
        BiddingCalendarEvents(date = LocalDate.of(2025, 4, 11), biddingCalendarLegend = BiddingCalendarLegend("Training")),
        BiddingCalendarEvents(date = LocalDate.of(2025, 4, 11), biddingCalendarLegend = BiddingCalendarLegend("Roster Block")),

        BiddingCalendarEvents(date = LocalDate.of(2025, 3, 21), biddingCalendarLegend = BiddingCalendarLegend("Flight")),
        BiddingCalendarEvents(date = LocalDate.of(2025, 3, 21), biddingCalendarLegend = BiddingCalendarLegend("Training")),

        BiddingCalendarEvents(date = LocalDate.of(2025, 3, 26), biddingCalendarLegend = BiddingCalendarLegend("Training"))
    )

    val mockData = PlaceBidMockData.mockPlaceNewBidUiData()
    // endDate defaults to null, so the selection starts as (15 April, null), which still enables
    // the confirm button. With isRange true and both times null, the hour and minute fields show
    // "00" and confirm reports hour 0, minute 0.
    BottomSheetDateTimePicker(
        modifier = Modifier,
        uiData = mockData.selectDateAndTimeBottomSheetLabels,
        weekDays = weekDays,
        startDate = LocalDate.of(2025, 4, 15),
        events = events,
        legend = legends,
        isRange = true,
        allowRange = true,
        startTime = null,
        endTime = null,
        isEnabled = false,
        isLocked = false,

        onDismissClick = {},
        onConfirmClick = { _, _, _ -> }
    )
}
