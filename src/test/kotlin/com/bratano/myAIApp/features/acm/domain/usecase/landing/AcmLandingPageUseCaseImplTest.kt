/*
 * Checks AcmLandingPageUseCaseImpl with an in-memory AcmLandingPageRepository, the real
 * AcmLandingPageMapperImpl wrapping FooterInfoMapperImpl, and a ConnectivityMonitor driven by
 * Robolectric's shadow network. fetchItemDetails is expected to load labels first, from the store
 * when fresh or else from the content response followed by a save. It then calls
 * updateRequestStatus with the item id and status and maps the result into cards, empty slots and
 * an optional view-all card. fetchLandingPage is expected to withdraw a request and return the
 * service message paired with a flag. Each test checks the repository's call log as well as the
 * result, and offline calls must throw InternetException with nothing logged.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.landing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapperImpl
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmLandingPageAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsAcm
import com.bratano.myAIApp.features.acm.data.model.response.LabelsRequestStatus
import com.bratano.myAIApp.features.acm.data.model.response.FlightCard
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmWithdrawRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Data
import com.bratano.myAIApp.features.acm.data.model.serverresponse.FlightDetails
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Trip
import com.bratano.myAIApp.features.acm.domain.repository.AcmLandingPageRepository
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.footerInfo.data.mapper.FooterInfoMapperImpl
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * Robolectric supplies the Context and network shadows that connectivity() needs.
 */
@RunWith(RobolectricTestRunner::class)
class AcmLandingPageUseCaseImplTest {

    /** Holds the stored labels and answers the request list and withdrawals it is given; records each call. */
    private class MemoryRepository(
        var stored: AcmAemLandingPageEntity? = null,
        val fresh: Boolean = false,
        val requests: GetAcmRequestsResponse = GetAcmRequestsResponse(),
        val aem: Response<AcmLandingPageAemResponse> = Response.error(500, "".toResponseBody(null)),
    ) : AcmLandingPageRepository {
        /**
         * Repository calls in the order they happen, compared whole against the expected sequence.
         */
        val calls = mutableListOf<String>()
        /**
         * loadLandingPage reports freshness. The stored-labels test sets it true so no content
         * fetch is expected.
         */
        override suspend fun loadLandingPage() = fresh
        /**
         * Returns the stored entity without logging, so reading labels from the store leaves no
         * trace in calls.
         */
        override suspend fun getLandingPageData() = stored
        override suspend fun saveLandingPage(entity: AcmAemLandingPageEntity) { stored = entity; calls += "save" }
        override suspend fun getAcmRequests(status: String, page: Int, limit: Int) =
            Response.success(BaseResponse(Status(code = 200), requests)).also { calls += "page($status,$page,$limit)" }
        /**
         * Answers with the same canned requests and logs as first(id,status), the entry the
         * landing tests expect after the labels.
         */
        override suspend fun updateRequestStatus(requestId: Int, status: String) =
            Response.success(BaseResponse(Status(code = 200), requests)).also { calls += "first($requestId,$status)" }
        /**
         * Returns the configured content response, by default a 500 error.
         */
        override suspend fun getLandingPageConfig() = aem.also { calls += "aem" }
        override suspend fun downloadDocument(acmCoreRef: String, file: Boolean): Response<ResponseBody> =
            throw UnsupportedOperationException()
        /**
         * The message embeds the dcn, so withdrawing ACM7 yields Request ACM7 withdrawn.
         */
        override suspend fun withdrawRequest(dcn: String) =
            Response.success(BaseResponse(Status(code = 200, message = "Request $dcn withdrawn"), AcmWithdrawRequestResponse(Data("done"))))
                .also { calls += "withdraw($dcn)" }
    }

    /**
     * Builds a monitor over shadowed state. When online is true the capabilities carry
     * NET_CAPABILITY_INTERNET; otherwise they are empty.
     */
    private fun connectivity(online: Boolean): ConnectivityMonitor {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return ConnectivityMonitor(context)
    }

    /**
     * Wires the real mapper so the labels and cards checked below come from real mapping. online
     * defaults to true.
     */
    private fun useCase(repository: MemoryRepository, online: Boolean = true) =
        AcmLandingPageUseCaseImpl(repository, AcmLandingPageMapperImpl(FooterInfoMapperImpl()), connectivity(online))

    private fun leg(from: String, to: String) = FlightDetails(fromStationCode = from, toStationCode = to, flightNo = "AI$from$to")

    /**
     * Provides trip-type labels for one way, round trip and multi city, so the round-trip card's
     * tripType is expected to read Round Trip from here.
     */
    private val labels = AcmLandingPageAemResponse(
        LabelsAcm(
            pageTitle = "ACM Requests",
            labelsRequestStatus = LabelsRequestStatus(
                labelTitle = "Request Status",
                labelsFlightCard = FlightCard(labelOneWay = "One Way", labelRoundTrip = "Round Trip", labelMultiCity = "Multi City")
            )
        )
    )

    @Test
    fun landingPageMapsTheFirstRequestsOfTheStatusAndPadsWithEmptyCards() = runBlocking {
        // Two trips, the first with an alternative leg. Withdraw is enabled and nothing here
        // enables edit, so the card is expected to have isEditEnabled false.
        val roundTrip = Acm(
            generatedRequestNo = "ACM1", tripType = "ROUNDTRIP", status = "PENDING", isWithdrawEnabled = true,
            trips = listOf(Trip(primary = leg("DEL", "BOM"), alternative = leg("DEL", "BOM")), Trip(primary = leg("BOM", "DEL")))
        )
        // isViewMore is true and totalCount is 9 against a single returned request, which is what
        // should produce the view-all card.
        val repository = MemoryRepository(
            requests = GetAcmRequestsResponse(isViewMore = true, totalCount = 9, acmList = listOf(roundTrip)),
            aem = Response.success(labels)
        )

        // Item id 5 and PENDING are expected to go straight to updateRequestStatus.
        val page = useCase(repository).fetchItemDetails(5, "PENDING")

        // Labels are fetched and stored before the first page of requests is asked for.
        assertEquals(listOf("aem", "save", "first(5,PENDING)"), repository.calls)
        assertEquals("ACM Requests", page.labelTitle.text)
        val card = page.acmTrips.single()
        assertEquals("ACM1", card.requestId)
        // A round trip shows only the first trip's two ends, not the return leg.
        assertEquals(listOf("DEL", "BOM"), card.journeyInfo)
        assertEquals("Round Trip", card.tripType)
        // PENDING is expected to be shown as Pending.
        assertEquals("Pending", card.flightStatus)
        assertTrue(card.hasAlternateFlight)
        assertTrue(card.isWithdrawEnabled)
        assertFalse(card.isEditEnabled)
        // One request leaves two empty cards of the three slots; more requests remain, so a view-all card is shown.
        assertEquals(2, page.emptyCardList.size)
        assertTrue(page.viewAllCard != null)
    }

    @Test
    fun storedLabelsAreUsedAndWithoutRequestsOneEmptyCardAndNoViewAllCardShow() = runBlocking {
        val repository = MemoryRepository(fresh = true, aem = Response.success(labels))
        // The stored entity is built with the same mapper the use case uses, so the fresh path
        // reads labels in the shape it expects.
        repository.stored = AcmLandingPageMapperImpl(FooterInfoMapperImpl()).toEntity(labels)

        // Uses ALL as the status, which should pass through unchanged.
        val page = useCase(repository).fetchItemDetails(5, "ALL")

        // Only the page call is logged: fresh stored labels mean no content fetch and no save.
        assertEquals(listOf("first(5,ALL)"), repository.calls)
        assertTrue(page.acmTrips.isEmpty())
        // With no requests, a single empty card is expected rather than one per slot, and no
        // view-all card.
        assertEquals(1, page.emptyCardList.size)
        assertNull(page.viewAllCard)
    }

    @Test
    fun withdrawingReturnsTheServiceMessageAndBeingOfflineThrows() = runBlocking {
        val repository = MemoryRepository()
        // The withdrawal message and true come back as a pair.
        assertEquals("Request ACM7 withdrawn" to true, useCase(repository).fetchLandingPage("ACM7"))

        val offline = MemoryRepository()
        val result = runCatching { useCase(offline, online = false).fetchLandingPage("ACM7") }
        assertTrue(result.exceptionOrNull() is InternetException)
        // Connectivity is checked before any withdrawal is sent.
        assertTrue(offline.calls.isEmpty())
    }
}
