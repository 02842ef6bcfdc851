/*
 * Runs LifeStyleBidMapperImpl under Robolectric against a landing response built from one fixed
 * bidding window and crew group, with only the bids varied per test. mapToUiData takes a labels
 * entity, passed as null where labels don't matter, together with that response. The last test
 * feeds the result of mapLabelsToAemEntity into mapToUiData, so label text and window times meet
 * in one message.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.ActiveBiddingWindow
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewGroup
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBidding
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingOpenedNotification
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.FlightRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.TimeOffCardItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The landing page model: the three priority cards, the open window and the bid sent with it, the
 * chosen night stop and the window message built from the page labels.
 */
@RunWith(RobolectricTestRunner::class)
class LifeStyleBidMapperImplTest {

    private val mapper = LifeStyleBidMapperImpl()

    /**
     * These raw window times go verbatim into the place-bid request, while the message test shows
     * them 5 h 30 min later. isBidInTime true is what makes the window count as open.
     */
    private val window = ActiveBiddingWindow(
        biddingPeriodEndTime = "2027-07-31T18:29:00",
        biddingPeriodStartTime = "2027-06-30T18:30:00",
        biddingWindowEndTime = "2027-06-20T12:00:00",
        biddingWindowStartTime = "2027-06-05T06:30:00",
        id = 7,
        isBidInTime = true
    )

    /**
     * Only type, points, the two dates, str1 and id vary; crew group and employee number are the
     * same for every bid.
     */
    private fun bid(sType: String, points: Int?, abs1: String?, abs2: String?, str1: String?, id: Int) =
        LifeStyleBidResponse(
            abs1 = abs1, abs2 = abs2, id = id, points = points, abs3 = null, biddingWindowEndTime = null,
            biddingWindowStartTime = null, crewGroupName = "B787FD", empNo = "100245", rel1 = "0:00",
            rel2 = "0:00", sType = sType, seqNo = 1, str1 = str1
        )

    /**
     * The layover string is split on "|": the first field becomes cityCode "BOM", and the third
     * and fourth are joined as "Mumbai, India".
     */
    private fun response(vararg bids: LifeStyleBidResponse) = LifestyleBidLandingPageResponse(
        activeBiddingWindow = window,
        crewGroups = mutableListOf(CrewGroup(active = true, id = 3, name = "B787FD")),
        crewId = "100245",
        eligibleLayovers = listOf("BOM|Chhatrapati Shivaji Maharaj International Airport|Mumbai|India"),
        existingBids = bids.toList()
    )

    @Test
    fun bidCardsFollowPriorityOrderWithEmptyCardsForFreeSlots() {
        // The bids are passed out of priority order. Points 30 put the time-off bid first as High,
        // points 10 put the flight bid third as Low, and the free middle slot becomes an empty
        // card.
        val data = mapper.mapToUiData(
            null,
            response(
                bid("FlightNumber", 10, "2027-07-10T00:00:00", "2027-07-12T00:00:00", "114", 2),
                bid("TimeOff", 30, "2027-07-02T18:30:00", "2027-07-04T18:29:00", "", 1),
            )
        )

        val cards = data.bidsList!!
        assertEquals(3, cards.size)
        val timeOff = cards[0] as TimeOffCardItem
        assertEquals("High", timeOff.priorityStatus)
        assertEquals(1, timeOff.cardId)
        // Both days count: 03 Jul 00:00 to 04 Jul 23:59 in India time is two days.
        assertEquals("2 Days", timeOff.timeOffDuration)
        assertTrue(cards[1] is EmptyRequestCardItem)
        val flight = cards[2] as FlightRequestCardItem
        assertEquals("Low", flight.priorityStatus)
        // str1 "114" is shown with the "AI " prefix.
        assertEquals("AI 114", flight.flightNo)
    }

    @Test
    fun openWindowCarriesTheWindowCrewGroupAndCrewIdIntoNewBids() {
        val data = mapper.mapToUiData(null, response())

        assertTrue(data.isBidWindowOpen)
        assertEquals("2027-06-05T06:30:00", data.placeBidApiRequest.biddingWindowStartTime)
        assertEquals("2027-06-20T12:00:00", data.placeBidApiRequest.biddingWindowEndTime)
        assertEquals("B787FD", data.placeBidApiRequest.crewGroupName)
        assertEquals("100245", data.placeBidApiRequest.empNo)
        // A null isBidInTime counts as a closed window, just like false would.
        assertFalse(mapper.mapToUiData(null, response().copy(activeBiddingWindow = window.copy(isBidInTime = null))).isBidWindowOpen)
    }

    @Test
    fun nightStopIsSelectedOnlyByANonBlankAirportCodeFromTheEligibleLayovers() {
        val chosen = mapper.mapToUiData(null, response(bid("PreferredNightstop", 0, null, null, "BOM", 5)))
        assertEquals(true, chosen.isDestinationSelected)
        assertEquals("BOM", chosen.nightStopCity?.cityCode)
        assertEquals("Mumbai, India", chosen.nightStopCity?.city)

        // The night-stop bid still exists, but an empty str1 leaves nothing selected and no city.
        val reset = mapper.mapToUiData(null, response(bid("PreferredNightstop", 0, null, null, "", 5)))
        assertEquals(false, reset.isDestinationSelected)
        assertNull(reset.nightStopCity)
    }

    @Test
    fun windowMessageFromThePageLabelsTakesTheWindowTimes() {
        val entity = mapper.mapLabelsToAemEntity(
            LabelsBidding(
                pageTitle = "Bidding",
                labelsBiddingOpenedNotification = LabelsBiddingOpenedNotification(message = "Open from <date1> to <date2>.")
            )
        )

        val data = mapper.mapToUiData(entity, response())

        // <date1> gets the start 06:30 shown as "05 Jun, 12:00 hrs", and <date2> gets the end
        // 12:00 shown as "20 Jun, 17:30 hrs".
        assertEquals("Open from 05 Jun, 12:00 hrs to 20 Jun, 17:30 hrs.", data.labelDescBidOpen)
        assertEquals(25, entity.buildVersionCode)
    }
}
