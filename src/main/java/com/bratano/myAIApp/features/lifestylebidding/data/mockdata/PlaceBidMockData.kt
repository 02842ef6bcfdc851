/*
 * Supplies fixed sample data for the bid-placing screens: one function builds a fully populated
 * PlaceNewBidUiData and the other builds a single LifeStyleBidResponse. Both functions take no
 * input and read no shared state. They build new objects on each call, so they can run in any
 * order. Timestamps in both are ISO-8601 local date-times without an offset, which
 * LocalDateTime.parse reads directly. Kind names are spelled differently in the two lists: legends
 * say "Roster Block" and crew activities say "ROSTERBLOCK", so code that matches one list against
 * the other must allow for the spelling.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mockdata

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.BottomSheetSelectTimeOffUIData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.SelectDateAndTimeUiData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarEvents
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarLegend
import java.time.LocalDate

/**
 * The object has no fields and only groups the two builders, so nothing carries over between calls
 * and nothing needs resetting between tests. The roster blocks starting 2025-03-05T18:30 and
 * 2025-03-06T18:30 are back to back: the first ends at 18:29 and the next starts one minute later.
 */
object PlaceBidMockData {
    /**
     * Arguments are positional, so they must follow PlaceNewBidUiData's constructor order exactly.
     * Adding or removing one parameter there shifts every later argument. Most labels carry only a
     * string resource id, and the first also carries literal text. Some ids appear more than once:
     * R.string.btn_continue and R.string.start_date are each passed at two different positions.
     * Several events may share one date; 2025-02-11 has three, which the legend covers with its
     * three titles. Crew activities are not in date order, so any consumer that needs order must
     * sort them. Each ROSTERBLOCK from/to pair such as 2025-03-18T18:30 to 2025-03-19T18:29 spans
     * 23 h 59 min. The Training entry has equal from and to times, which gives a zero-length span.
     */
    fun mockPlaceNewBidUiData(): PlaceNewBidUiData {
        // The call passes 59 arguments. Positions 1 to 45 are labels or one of seven plain ""
        // strings, at positions 3, 19, 20, 21, 26, 36 and 45. Positions 46 to 50 are the time-off
        // sheet, the date-and-time picker, the events, the legends and the crew activities, and
        // nine labels follow them. R.string.confirm_cancellation is also passed twice, at
        // positions 22 and 53. R.string.Continue at position 56 is a different id from
        // R.string.btn_continue. All events fall in February 2025 and all crew activities fall in
        // March 2025, so the two lists share no date.
        return PlaceNewBidUiData(
            Label("Time Off/Flight Request", R.string.time_off_flight_request),
            Label(stringRes = R.string.edit_request_title),
            "",
            Label(stringRes = R.string.time_off),
            Label(stringRes = R.string.flight_request),
            Label(stringRes = R.string.priority),
            Label(stringRes = R.string.time_off_type),
            Label(stringRes = R.string.flight_number),
            Label(stringRes = R.string.start_date_and_time),
            Label(stringRes = R.string.end_date_and_time),
            Label(stringRes = R.string.start_date),
            Label(stringRes = R.string.end_date),
            Label(stringRes = R.string.submit),
            Label(stringRes = R.string.view_flights),
            Label(stringRes = R.string.withdraw),
            Label(stringRes = R.string.time_off_flight_request_submitted),
            Label(stringRes = R.string.edit_bid),
            Label(stringRes = R.string.done),
            "",
            "",
            "",
            Label(stringRes = R.string.confirm_cancellation),
            Label(stringRes = R.string.do_you_want_to_cancel_edit),
            Label(stringRes = R.string.yes),
            Label(stringRes = R.string.not_now),
            "",
            Label(stringRes = R.string.want_to_switch_to_flight_request),
            Label(stringRes = R.string.waitlist_switch_to_time_off),
            Label(stringRes = R.string.are_you_sure_switch_to_time_off),
            Label(stringRes = R.string.are_you_sure_switch_to_flight_request),
            Label(stringRes = R.string.cancel),
            Label(stringRes = R.string.btn_continue),
            Label(stringRes = R.string.withdraw_dialog_title),
            Label(stringRes = R.string.withdraw_dialog_message),
            Label(stringRes = R.string.yes_withdraw),
            "",
            Label(stringRes = R.string.you_have_blocked_roster_period),
            Label(stringRes = R.string.you_have_a_training),
            Label(stringRes = R.string.you_have_a_flight_scheduled),
            Label(stringRes = R.string.you_have_blocked_roster_on),
            Label(stringRes = R.string.you_have_a_training_on),
            Label(stringRes = R.string.you_have_a_flight_on),
            Label(stringRes = R.string.there_is_a_schedule_overlap_on),
            Label(stringRes = R.string.there_is_a_schedule_overlap_from),
            "",
            BottomSheetSelectTimeOffUIData(
                title = Label(stringRes = R.string.selected_time_off_type),
                specificTimeLabel = Label(stringRes = R.string.specific_period),
                fullDayLabel = Label(stringRes = R.string.full_day),
            ),
            SelectDateAndTimeUiData(
                selectDateLabel = Label(stringRes = R.string.start_date),
                selectDateTimeLabel = Label(stringRes = R.string.select_date),
                labelHours = Label(stringRes = R.string.hours),
                labelMinutes = Label(stringRes = R.string.minutes),
                labelIst = Label(stringRes = R.string.ist),
                labelStartTime = Label(stringRes = R.string.start_time),
                labelEndTime = Label(stringRes = R.string.end_time),
                upIcon = "",
                downIcon = "",
                labelButton = Label(stringRes = R.string.btn_continue)
            ),
            listOf(
                BiddingCalendarEvents(
                    date = LocalDate.of(2025, 2, 11),
                    biddingCalendarLegend = BiddingCalendarLegend("Flight")
                ),
                BiddingCalendarEvents(
                    date = LocalDate.of(2025, 2, 11),
                    biddingCalendarLegend = BiddingCalendarLegend("Training")
                ),
                BiddingCalendarEvents(
                    date = LocalDate.of(2025, 2, 11),
                    biddingCalendarLegend = BiddingCalendarLegend("Roster Block")
                ),BiddingCalendarEvents(
                    date = LocalDate.of(2025, 2, 21),
                    biddingCalendarLegend = BiddingCalendarLegend("Flight")
                ),
                BiddingCalendarEvents(
                    date = LocalDate.of(2025, 2, 21),
                    biddingCalendarLegend = BiddingCalendarLegend("Training")
                ),BiddingCalendarEvents(
                    date = LocalDate.of(2025, 2, 26),
                    biddingCalendarLegend = BiddingCalendarLegend("Training")
                )), listOf(BiddingCalendarLegend("Flight"), BiddingCalendarLegend("Training"),BiddingCalendarLegend("Roster Block")),
            listOf(
                CrewActivityResponseItem(
                    activity = "ROSTERBLOCK",
                    activityStartTime = "2025-03-28T18:30:00",
                    activityEndTime = "2025-03-29T18:29:00"
                ),
                CrewActivityResponseItem(
                    activity = "ROSTERBLOCK",
                    activityStartTime = "2025-03-18T18:30:00",
                    activityEndTime = "2025-03-19T18:29:00"
                ),
                CrewActivityResponseItem(
                    activity = "ROSTERBLOCK",
                    activityStartTime = "2025-03-06T18:30:00",
                    activityEndTime = "2025-03-07T18:29:00"
                ),
                CrewActivityResponseItem(
                    activity = "ROSTERBLOCK",
                    activityStartTime = "2025-03-25T18:30:00",
                    activityEndTime = "2025-03-26T18:29:00"
                ),
                CrewActivityResponseItem(
                    activity = "ROSTERBLOCK",
                    activityStartTime = "2025-03-11T18:30:00",
                    activityEndTime = "2025-03-12T18:29:00"
                ),
                CrewActivityResponseItem(
                    activity = "ROSTERBLOCK",
                    activityStartTime = "2025-03-05T18:30:00",
                    activityEndTime = "2025-03-06T18:29:00"
                ),
                CrewActivityResponseItem(
                    activity = "Training",
                    activityStartTime = "2025-03-03T10:30:00",
                    activityEndTime = "2025-03-03T10:30:00"
                )
            ),
            Label(stringRes = R.string.select_flight),
            Label(stringRes = R.string.select_night_stop),
            Label(stringRes = R.string.confirm_cancellation),
            Label(stringRes = R.string.this_will_cancel_your_request),
            Label(stringRes = R.string.this_will_cancel_your_request_2),
            Label(stringRes = R.string.Continue),
            Label(stringRes = R.string.are_you_sure_add_cancellation),
            Label(stringRes = R.string.this_will_replace_your_request),
            Label(stringRes = R.string.this_will_replace_your_request_2)

        )
    }

    /**
     * abs1 to abs2 spans 2025-03-24T18:30 to 2025-03-25T18:29, which is 23 h 59 min, the same
     * shape as the ROSTERBLOCK entries. It ends one minute before the 2025-03-25T18:30 roster
     * block in mockPlaceNewBidUiData, so the two spans touch without overlapping. The bidding
     * window runs from 2025-02-05T00:00 to 2025-02-20T23:59. abs3 at 2025-02-20T18:44:59 falls
     * inside that window, about 5 h 14 min before it closes. sType "FlightNumber" is paired with
     * the str1 value "114".
     */
    fun mockLifeStyleBidResponse(): LifeStyleBidResponse {
        // id is null here, so a screen built from this response also covers the absent case.
        // rel1 and rel2 use the unpadded "H:mm" form "0:00", not the zero-padded "HH:mm" form.
        // seqNo is 1.
        return LifeStyleBidResponse(
            abs1 = "2025-03-24T18:30:00",
            abs2 = "2025-03-25T18:29:00",
            id = null,
            abs3 = "2025-02-20T18:44:59",
            biddingWindowEndTime = "2025-02-20T23:59:00",
            biddingWindowStartTime = "2025-02-05T00:00:00",
            crewGroupName = "B787FD",
            empNo = "80055888",
            rel1 = "0:00",
            rel2 = "0:00",
            sType = "FlightNumber",
            seqNo = 1,
            str1 = "114"
        )
    }

}
