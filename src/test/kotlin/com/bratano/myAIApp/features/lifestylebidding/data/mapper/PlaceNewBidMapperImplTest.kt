/*
 * Runs PlaceNewBidMapperImpl under Robolectric and checks three mappings. Crew activities become
 * calendar events, one per day per activity. Time-off/flight request labels become an entity whose
 * page titles reach the place-new-bid model. The report page title passes through
 * mapToBidReportUiData unchanged.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingBidReports
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingTimeOffFlightRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.PageTitle
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.PageTitleBidReport
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarLegend
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The new-bid page: calendar events from crew activities, page titles carried from the labels into
 * the screen model, and the report page title.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceNewBidMapperImplTest {

    private val mapper = PlaceNewBidMapperImpl()

    @Test
    fun everyDayOfAnActivityGetsOneEventAndRepeatsOnADayCollapse() {
        // The first activity runs from 2 Jul 22:00 to 4 Jul 06:00, so it touches three days and
        // yields three events. The second ROSTERBLOCK falls on 3 Jul, already covered, and adds
        // nothing. Training on the same day is a different activity and adds its own event after
        // them.
        val data = mapper.mapLifeStyleLandingAemEntityToUiData(
            null,
            listOf(
                CrewActivityResponseItem("2027-07-02T22:00:00", "2027-07-04T06:00:00", activity = "ROSTERBLOCK"),
                CrewActivityResponseItem("2027-07-03T09:00:00", "2027-07-03T17:00:00", activity = "ROSTERBLOCK"),
                CrewActivityResponseItem("2027-07-03T09:00:00", "2027-07-03T17:00:00", activity = "Training"),
            )
        )

        val events = data.listBiddingCalendarEvents!!.map { it.date to it.biddingCalendarLegend.legendName }
        assertEquals(
            listOf(
                LocalDate.of(2027, 7, 2) to "ROSTERBLOCK",
                LocalDate.of(2027, 7, 3) to "ROSTERBLOCK",
                LocalDate.of(2027, 7, 4) to "ROSTERBLOCK",
                LocalDate.of(2027, 7, 3) to "Training",
            ),
            events
        )
        // The legend list is the same three entries whatever activities are given, including
        // "Flight" with no flight activity present. ROSTERBLOCK events are labelled "Roster Block"
        // there.
        assertEquals(
            listOf(BiddingCalendarLegend("Flight"), BiddingCalendarLegend("Training"), BiddingCalendarLegend("Roster Block")),
            data.listBiddingCalendarLegend
        )
    }

    @Test
    fun pageTitlesFromTheLabelsReachTheScreenModel() {
        val entity = mapper.mapTimeOffRequestToAemEntity(
            LabelsBiddingTimeOffFlightRequest(
                pageTitle = PageTitle(
                    BIDDINGADDTIMEOFFFLIGHTREQUEST = "Time Off/Flight Request",
                    EDITBIDDINGADDTIMEOFFFLIGHTREQUEST = "Edit Time Off/Flight Request"
                )
            )
        )

        // An empty activity list is enough; the titles come from the labels entity alone.
        val data = mapper.mapToPlaceNewBidUiData(entity, emptyList())

        assertEquals("Time Off/Flight Request", data.timeOffFlightRequestLabel?.label)
        assertEquals("Edit Time Off/Flight Request", data.editTimeOffFlightRequestLabel?.label)
        assertEquals(25, entity.buildVersionCode)
        assertEquals(
            "Bidding reports",
            mapper.mapToBidReportUiData(null, LabelsBiddingBidReports(pageTitle = PageTitleBidReport("Bidding reports")))
                .pageTitle?.label
        )
    }
}
