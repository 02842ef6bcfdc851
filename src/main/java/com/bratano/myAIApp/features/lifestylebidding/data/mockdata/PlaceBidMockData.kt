package com.bratano.myAIApp.features.lifestylebidding.data.mockdata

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
 * Each call returns new instances built from fixed literals, with no network, database or
 * repository access.
 */
object PlaceBidMockData {
    /**
     * Arguments are positional, so they must follow PlaceNewBidUiData's constructor order exactly.
     * Adding or removing one parameter there shifts every later argument. Most labels carry only a
     * string resource id, and the first also carries literal text. Some ids appear more than once:
     * 2131820641 and 2131821194 are each passed at two different positions. Several events may
     * share one date; 2025-02-11 has three, which the legend covers with its three titles. Crew
     * activities are not in date order, so any consumer that needs order must sort them. Each
     * ROSTERBLOCK from/to pair such as 2025-03-18T18:30 to 2025-03-19T18:29 spans 23 h 59 min. The
     * Training entry has equal from and to times, which gives a zero-length span.
     */
    fun mockPlaceNewBidUiData(): PlaceNewBidUiData {
        return PlaceNewBidUiData(
            Label("Time Off/Flight Request", 2131821222),
            Label(stringRes = 2131820726),
            "",
            Label(stringRes = 2131821221),
            Label(stringRes = 2131820824),
            Label(stringRes = 2131821090),
            Label(stringRes = 2131821227),
            Label(stringRes = 2131820822),
            Label(stringRes = 2131821195),
            Label(stringRes = 2131820734),
            Label(stringRes = 2131821194),
            Label(stringRes = 2131820733),
            Label(stringRes = 2131821205),
            Label(stringRes = 2131821269),
            Label(stringRes = 2131821278),
            Label(stringRes = 2131821224),
            Label(stringRes = 2131820723),
            Label(stringRes = 2131820713),
            "",
            "",
            "",
            Label(stringRes = 2131820689),
            Label(stringRes = 2131820711),
            Label(stringRes = 2131821286),
            Label(stringRes = 2131821049),
            "",
            Label(stringRes = 2131821276),
            Label(stringRes = 2131821275),
            Label(stringRes = 2131820618),
            Label(stringRes = 2131820617),
            Label(stringRes = 2131820655),
            Label(stringRes = 2131820641),
            Label(stringRes = 2131821283),
            Label(stringRes = 2131821281),
            Label(stringRes = 2131821288),
            "",
            Label(stringRes = 2131821296),
            Label(stringRes = 2131821293),
            Label(stringRes = 2131821291),
            Label(stringRes = 2131821295),
            Label(stringRes = 2131821294),
            Label(stringRes = 2131821290),
            Label(stringRes = 2131821215),
            Label(stringRes = 2131821214),
            "",
            BottomSheetSelectTimeOffUIData(
                title = Label(stringRes = 2131821148),
                specificTimeLabel = Label(stringRes = 2131821192),
                fullDayLabel = Label(stringRes = 2131820831),
            ),
            SelectDateAndTimeUiData(
                selectDateLabel = Label(stringRes = 2131821194),
                selectDateTimeLabel = Label(stringRes = 2131821139),
                labelHours = Label(stringRes = 2131820846),
                labelMinutes = Label(stringRes = 2131821017),
                labelIst = Label(stringRes = 2131820858),
                labelStartTime = Label(stringRes = 2131821196),
                labelEndTime = Label(stringRes = 2131820735),
                upIcon = "",
                downIcon = "",
                labelButton = Label(stringRes = 2131820641)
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
            Label(stringRes = 2131821145),
            Label(stringRes = 2131821147),
            Label(stringRes = 2131820689),
            Label(stringRes = 2131821217),
            Label(stringRes = 2131821218),
            Label(stringRes = 2131820544),
            Label(stringRes = 2131820615),
            Label(stringRes = 2131821219),
            Label(stringRes = 2131821220)

        )
    }

    /**
     * All timestamps are ISO-8601 local date-times with no zone or offset. Any parsing must
     * therefore assume one fixed zone.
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
