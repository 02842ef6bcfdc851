/*
 * Robolectric unit tests drive PlaceNewBidUseCaseImpl through a hand-written repository fake and a
 * mapper that only carries flights through. Each test loads a canned response into a field of the
 * fake, calls the use case, then checks both the returned value and the request the fake recorded.
 * Recorded requests are read back as Gson JSON, so the checks use the names that are serialized.
 * setUp gives the emulated network internet capability before the use case is built, and the
 * repository and mapper members these rules do not reach throw, so an unexpected call fails the
 * test.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bratano.myAIApp.features.lifestylebidding.data.mapper.PlaceNewBidMapper
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightListRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightMatchRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingFlightRequestDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingMatchingFlightsAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightListResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightMatchResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingBidReports
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingMatchingFlights
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingTimeOffFlightRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.ReportData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.PlaceNewBidRepository
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * Placing a time-off or flight bid: crew activity is kept only inside the bid window, flight searches send
 * the window in UTC and split the chosen flight into airline and number, and a withdrawal reports why it
 * failed.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceNewBidUseCaseImplTest {

    /**
     * A fresh fake for each test, since JUnit builds a new test instance for every test method;
     * its settable fields are canned responses and its recorded fields hold the last request seen.
     */
    private val repository = FakeRepository()
    private lateinit var useCase: PlaceNewBidUseCaseImpl

    @Before
    fun setUp() {
        // Gives Robolectric's active network the internet capability before the use case is built
        // on a ConnectivityMonitor of the same application.
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        useCase = PlaceNewBidUseCaseImpl(repository, FlightsOnlyMapper(), ConnectivityMonitor(app), FileUtilImpl())
    }

    @Test
    fun crewActivityIsKeptOnlyWhenItStartsOrEndsInsideOrCoversTheWindow() = runBlocking {
        // The window is 10:00 to 18:00 on 1 July: 08:00 to 12:00 overlaps it by its end, 17:00 to
        // 02:00 by its start, 10:00 to 18:00 sits exactly on both bounds and still counts, and the
        // next morning's 08:00 to 09:00 is dropped; kept items stay in their input order.
        repository.activities = Response.success(listOf(
            activity("ends-inside", "2027-07-01T08:00:00", "2027-07-01T12:00:00"),
            activity("starts-inside", "2027-07-01T17:00:00", "2027-07-02T02:00:00"),
            activity("on-the-bounds", "2027-07-01T10:00:00", "2027-07-01T18:00:00"),
            activity("outside", "2027-07-02T08:00:00", "2027-07-02T09:00:00")
        ))
        val kept = useCase.getCrewActivityData("2027-07-01T10:00:00", "2027-07-01T18:00:00", "100245")
        assertEquals(listOf("ends-inside", "starts-inside", "on-the-bounds"), kept.map { it.activity })
        // The crew id reaches the repository through its bidId parameter.
        assertEquals("100245", repository.activityCrewId)
        // A null window start yields an empty list rather than an error.
        assertTrue(useCase.getCrewActivityData(null, "2027-07-01T18:00:00", "100245").isEmpty())

        // A refused fetch surfaces the status.message from the error body as the exception's
        // message.
        repository.activities = Response.error(400, """{"status":{"message":"Unknown crew"}}""".toResponseBody(JSON))
        try {
            useCase.getCrewActivityData("2027-07-01T10:00:00", "2027-07-01T18:00:00", "1")
            fail("a refused activity fetch must fail")
        } catch (e: Exception) {
            assertEquals("Unknown crew", e.message)
        }
    }

    @Test
    fun flightSearchesSendTheWindowInUtcAndSplitTheFlight() = runBlocking {
        repository.flightList = Gson().fromJson("""{"data":{"flights":[{"airlineCode":"AI","flightId":"101"}]}}""", FlightListResponse::class.java)
        // One flight with airline AI and id 101 is listed as "AI 101 ": the airline code, a space,
        // the id and a trailing space.
        assertEquals(listOf("AI 101 "), useCase.fetchBidStatus("B787FD", "2026-11-01T00:00:00", "", "100245"))
        val listRequest = Gson().toJsonTree(repository.listRequest).asJsonObject
        // "2026-11-01T00:00:00" gains "+0000" to mark it as UTC, while an empty end time is sent
        // empty with no suffix.
        assertEquals("2026-11-01T00:00:00+0000", listRequest.get("biddingWindowStartTime").asString)
        assertEquals("", listRequest.get("biddingWindowEndTime").asString)

        repository.matches = Gson().fromJson("""{"data":[{"airlineCode":"AI","flightId":"101"}]}""", FlightMatchResponse::class.java)
        // The choice is passed in its listed form; FlightsOnlyMapper hands the matched flights on
        // as flightData, so the single 101 comes straight from the canned match.
        val matched = useCase.matchFlights("AI 101 ", "2027-07-05T00:00:00", "2027-07-05T23:59:00",
            "2026-11-01T00:00:00", "2027-06-30T23:59:00", "B787FD", "100245")
        assertEquals("101", matched.flightData?.single()?.flightId)
        val match = matchRequest()
        // "AI 101 " is split into airline "AI" and flight "101" without the trailing space, and
        // both the window start and the day's start date gain "+0000".
        assertEquals("AI", match.get("airlineCode").asString)
        assertEquals("101", match.get("flightId").asString)
        assertEquals("2026-11-01T00:00:00+0000", match.get("biddingWindowStartTime").asString)
        assertEquals("2027-07-05T00:00:00+0000", match.get("startDate").asString)

        // A choice written without a space, "AI111", still splits into "AI" and "111", and null
        // dates and ids go through without throwing.
        useCase.matchFlights("AI111", null, null, null, null, null, null)
        assertEquals("111", matchRequest().get("flightId").asString)
        assertEquals("AI", matchRequest().get("airlineCode").asString)
    }

    @Test
    fun withdrawingABidSucceedsOrFailsWithItsReason() = runBlocking {
        // A withdrawal goes through the same placeNewBid call used to place a bid, so the fake
        // records the request with id 3.
        val request = LifeStyleBidRequest(id = 3, empNo = "100245")
        repository.placed = Response.success(Gson().fromJson("""{"id":3}""", LifeStyleBidResponse::class.java))
        assertTrue(useCase.deleteBid(request))
        assertEquals(3, repository.placedRequest?.id)

        // A 400 whose body carries a status.message fails with that message.
        repository.placed = Response.error(400, """{"status":{"message":"Bid already processed"}}""".toResponseBody(JSON))
        try {
            useCase.deleteBid(request)
            fail("a refused withdrawal must fail")
        } catch (e: Exception) {
            assertEquals("Bid already processed", e.message)
        }

        // A 503 with an empty body has no message to read, so the failure carries the generic
        // "Something went wrong".
        repository.placed = Response.error(503, "".toResponseBody(JSON))
        try {
            useCase.deleteBid(request)
            fail("a server error must fail")
        } catch (e: Exception) {
            assertEquals("Something went wrong", e.message)
        }
    }

    /**
     * Serializes the last recorded match request to a JSON tree, read afresh on each call so it
     * follows the latest matchFlights.
     */
    private fun matchRequest(): JsonObject = Gson().toJsonTree(repository.matchRequest).asJsonObject

    /**
     * Builds an activity item from JSON holding only its name, start and end, leaving every other
     * field at Gson's default.
     */
    private fun activity(name: String, start: String, end: String) =
        Gson().fromJson("""{"activity":"$name","activityStartTime":"$start","activityEndTime":"$end"}""", CrewActivityResponseItem::class.java)

    private class FakeRepository : PlaceNewBidRepository {
        var activities: Response<List<CrewActivityResponseItem>> = Response.success(emptyList())
        var activityCrewId: String? = null
        var flightList: FlightListResponse? = null
        var listRequest: FlightListRequest? = null
        var matches: FlightMatchResponse? = null
        var matchRequest: FlightMatchRequest? = null
        // placeNewBid unwraps this with !!, so a test must set it before any placement or
        // withdrawal; left unset, the call throws NullPointerException.
        var placed: Response<LifeStyleBidResponse>? = null
        var placedRequest: LifeStyleBidRequest? = null

        override suspend fun fetchCrewActivity(bidId: String?) = activities.also { activityCrewId = bidId }
        // Wraps the canned list in a 200 response even while it is still null, and records the
        // request once the response is built.
        override suspend fun fetchFlightList(request: FlightListRequest): Response<FlightListResponse> =
            Response.success(flightList).also { listRequest = request }
        override suspend fun fetchFlightMatches(request: FlightMatchRequest): Response<FlightMatchResponse> =
            Response.success(matches).also { matchRequest = request }
        override suspend fun placeNewBid(request: LifeStyleBidRequest?) = placed!!.also { placedRequest = request }
        // Stored page data is reported as old and absent on every call.
        override suspend fun isFlightMatchAemDataOlder() = true
        override suspend fun getFlightMatchEntity(): FlightMatchAemEntity? = null
        override suspend fun isPlaceNewBidPageAemDataOlder() = true
        override suspend fun getPlaceNewBidPageEntity(): PlaceNewBidPageAemEntity? = null
        // These calls lie outside the rules tested here; throwing makes any call into them fail
        // the test.
        override suspend fun fetchBidReportAem(): Response<BiddingReportDataAemResponse> = throw UnsupportedOperationException()
        override suspend fun downloadBidReport(weekMonth: String, bidYear: String): Response<ResponseBody> = throw UnsupportedOperationException()
        override suspend fun fetchBidReport(weekMonth: String, bidYear: String): Response<BiddingReportData> = throw UnsupportedOperationException()
        override suspend fun addOrUpdateBid(request: LifeStyleBidRequest?, isUpdate: Boolean): Response<LifeStyleBidResponse> = throw UnsupportedOperationException()
        override suspend fun fetchMatchingFlightsAem(): Response<BiddingMatchingFlightsAemResponse> = throw UnsupportedOperationException()
        override suspend fun fetchFlightRequestDataAem(): Response<BiddingFlightRequestDataAemResponse> = throw UnsupportedOperationException()
        // Saves are accepted and dropped.
        override suspend fun savePlaceNewBidPage(entity: PlaceNewBidPageAemEntity) = Unit
        override suspend fun saveFlightMatchEntity(entity: FlightMatchAemEntity) = Unit
    }

    /** Passes the matched flights through; the label mappings are not part of these rules. */
    private class FlightsOnlyMapper : PlaceNewBidMapper {
        /**
         * Only the last argument, the flights, is filled; every earlier argument is null.
         */
        override fun mapToFlightMatchUiData(flightsWithLayover: List<FlightWithLayover>?, entity: FlightMatchAemEntity?) =
            FlightMatchUiData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, flightsWithLayover)
        override fun mapToBottomSheetUiData(entity: PlaceNewBidPageAemEntity?, placeNewBidResponse: LifeStyleBidResponse): PlaceBidCommonBottomSheetUiData = throw UnsupportedOperationException()
        override fun mapTimeOffRequestToAemEntity(request: LabelsBiddingTimeOffFlightRequest?): PlaceNewBidPageAemEntity = throw UnsupportedOperationException()
        override fun mapLifeStyleLandingAemEntityToUiData(entity: PlaceNewBidPageAemEntity?, list: List<CrewActivityResponseItem>?): PlaceNewBidUiData = throw UnsupportedOperationException()
        override fun mapMatchingFlightsToAemEntity(matchingFlights: LabelsBiddingMatchingFlights?): FlightMatchAemEntity = throw UnsupportedOperationException()
        override fun mapToBidReportUiData(reportData: ReportData?, bidReportsLabels: LabelsBiddingBidReports?): BidReportUiData = throw UnsupportedOperationException()
    }

    private companion object {
        /**
         * Media type given to the canned error bodies so they are built as JSON.
         */
        val JSON = "application/json".toMediaType()
    }
}
