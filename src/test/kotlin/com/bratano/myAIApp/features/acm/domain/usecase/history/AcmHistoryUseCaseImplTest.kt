/*
 * Checks AcmHistoryUseCaseImpl against an in-memory AcmRepository, the real AcmHistoryMapperImpl
 * and a ConnectivityMonitor built over Robolectric's shadowed network state. Each test loads
 * MemoryRepository with a canned history page or AEM response, runs one suspend call under
 * runBlocking, then asserts both the returned value and the repository's call log, so the order
 * and arguments of repository calls are part of what is verified. Offline calls are expected to
 * throw InternetException before anything is logged. The label test covers three paths: fresh
 * stored labels, stale labels that are fetched and saved, and a failed fetch that raises
 * ApiException.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.history

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.features.acm.data.mapper.AcmHistoryMapperImpl
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsAcmPastTrips
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.data.model.serverresponse.FlightDetails
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Trip
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

/**
 * Robolectric supplies the application Context and the ConnectivityManager shadow that
 * connectivity() reconfigures for each use case built.
 */
@RunWith(RobolectricTestRunner::class)
class AcmHistoryUseCaseImplTest {

    /** Holds the stored labels and answers the history page and AEM labels it is given; records each call. */
    private class MemoryRepository(
        var stored: AcmHistoryEntity? = null,
        val fresh: Boolean = false,
        val page: Response<BaseResponse<GetAcmRequestsResponse>> = Response.error(500, "".toResponseBody(null)),
        val aem: Response<AcmHistoryAemResponse> = Response.error(500, "".toResponseBody(null)),
    ) : AcmRepository {
        /**
         * Repository calls in the order they happen. Only the aem, history and save calls append,
         * so the other overrides never show up in assertions.
         */
        val calls = mutableListOf<String>()
        /**
         * getAcmList reports whether the stored labels count as fresh. The label test sets it true
         * to expect no content fetch.
         */
        override suspend fun getAcmList() = fresh
        /**
         * Hands back the stored entity without logging, so a read on the fresh path leaves calls
         * empty.
         */
        override suspend fun refreshAcm() = stored
        override suspend fun getAcmHistoryAem() = aem.also { calls += "aem" }
        /**
         * Logs page, limit, status and sortBy in that order so a test can check how arguments were
         * passed. A null sortBy prints as null.
         */
        override suspend fun getAcmHistory(page: Int, limit: Int, status: String, sortBy: String?) =
            this.page.also { calls += "history($page,$limit,$status,$sortBy)" }
        /**
         * Replaces the stored entity so a test can read back exactly what the use case saved.
         */
        override suspend fun saveAcmHistory(entity: AcmHistoryEntity) { stored = entity; calls += "save" }
        /**
         * Throws so that any unexpected call surfaces as a test failure. The same holds for
         * getAcmById below.
         */
        override suspend fun getAcmDetails(): Response<BaseResponse<List<Airport>>> = throw UnsupportedOperationException()
        override suspend fun clearCache() = false
        override suspend fun deleteAcms(list: List<Airport>) = Unit
        override suspend fun getAcmById(acmId: String, forceFresh: Boolean): Response<BaseResponse<Acm>> = throw UnsupportedOperationException()
        override suspend fun getDraftAcms(): List<Airport> = emptyList()
    }

    /**
     * Builds a monitor over shadowed state. When online is true the capabilities carry
     * NET_CAPABILITY_INTERNET. Otherwise they are empty, which the offline test expects to be
     * treated as no connection.
     */
    private fun connectivity(online: Boolean): ConnectivityMonitor {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the capabilities to the network the shadowed manager reports as active.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return ConnectivityMonitor(context)
    }

    /**
     * Flight numbers are built from both station codes, so DEL to BOM gives AIDELBOM and each leg
     * stays distinct.
     */
    private fun leg(from: String, to: String) = FlightDetails(fromStationCode = from, toStationCode = to, flightNo = "AI$from$to")

    /**
     * Wraps the requests in a successful 200 response. total defaults to the number of requests
     * but can be set higher to mimic more results than one page holds, as 12 against 2 below.
     */
    private fun page(vararg acms: Acm, total: Int = acms.size) =
        Response.success(BaseResponse(Status(code = 200), GetAcmRequestsResponse(totalCount = total, acmList = acms.toList())))

    @Test
    fun pastTripsPageAsksForTheJourneyTypeAndMapsEachRequestToACard() = runBlocking {
        // Only the second trip carries an alternative leg, which is enough for this card to report
        // hasAlternateFlight.
        val multiCity = Acm(
            generatedRequestNo = "ACM1", tripType = "MULTICITY", status = "APPROVED",
            trips = listOf(Trip(primary = leg("DEL", "BOM")), Trip(primary = leg("BOM", "BLR"), alternative = leg("BOM", "BLR")))
        )
        // An unrecognised status is expected to map to an empty string, while APPROVED becomes
        // Approved.
        val oneWay = Acm(generatedRequestNo = "ACM2", tripType = "ONEWAY", status = "SOMETHING", trips = listOf(Trip(primary = leg("DEL", "LHR"))))
        val repository = MemoryRepository(page = page(multiCity, oneWay, total = 12))

        // Asks for page 1 of 10 for DOMESTIC. The log below shows these reaching the repository as
        // page, limit, status, with no sort key.
        val (total, cards) = AcmHistoryUseCaseImpl(repository, AcmHistoryMapperImpl(), connectivity(online = true))
            .getAcmHistory("DOMESTIC", 1, 10)

        assertEquals(listOf("history(1,10,DOMESTIC,null)"), repository.calls)
        // The total comes from totalCount, not from the two cards actually returned.
        assertEquals(12, total)
        // Multi-city lists each leg's origin, then the last leg's destination; other trip types show the first leg's two ends.
        assertEquals(listOf("DEL", "BOM", "BLR"), cards[0].journeyInfo)
        assertEquals(listOf("DEL", "LHR"), cards[1].journeyInfo)
        assertEquals("Approved", cards[0].flightStatus)
        assertEquals("", cards[1].flightStatus)
        assertTrue(cards[0].hasAlternateFlight)
        assertFalse(cards[1].hasAlternateFlight)
        // Both trips stay on the card, including the one with an alternative leg.
        assertEquals(2, cards[0].trips.size)
    }

    @Test
    fun aFailedPageGivesNoCardsAndBeingOfflineThrows() = runBlocking {
        // The default repository answers with a 500 error. The expected result is a zero total and
        // no cards rather than an exception.
        val failed = AcmHistoryUseCaseImpl(MemoryRepository(), AcmHistoryMapperImpl(), connectivity(online = true))
            .getAcmHistory("DOMESTIC", 0, 10)
        assertEquals(0 to emptyList<Any>(), failed)

        val repository = MemoryRepository(page = page(Acm(generatedRequestNo = "ACM1")))
        // runCatching captures the thrown exception so its type and the empty log can both be
        // checked.
        val offline = runCatching {
            AcmHistoryUseCaseImpl(repository, AcmHistoryMapperImpl(), connectivity(online = false)).getAcmHistory("DOMESTIC", 0, 10)
        }
        assertTrue(offline.exceptionOrNull() is InternetException)
        // An empty log shows connectivity is checked before the history page is requested.
        assertTrue(repository.calls.isEmpty())
    }

    @Test
    fun labelsComeFromTheStoreWhileFreshElseFromTheContentServerAndAreStored() = runBlocking {
        // The entity has no labels but an updatedAt value. It serves as the stored copy for both
        // the fresh and stale cases.
        val stored = AcmHistoryEntity(acmHistoryLabels = null, updatedAt = 1L)
        val freshRepository = MemoryRepository(stored = stored, fresh = true)
        AcmHistoryUseCaseImpl(freshRepository, AcmHistoryMapperImpl(), connectivity(online = true)).getAcmHistoryUiData()
        // Nothing logged: with fresh true, the stored entity is used as is and no content fetch or
        // save happens.
        assertTrue(freshRepository.calls.isEmpty())

        val staleRepository = MemoryRepository(
            stored = stored, fresh = false,
            aem = Response.success(AcmHistoryAemResponse(LabelsAcmPastTrips(pageTitle = "Past Trips")))
        )
        val uiData = AcmHistoryUseCaseImpl(staleRepository, AcmHistoryMapperImpl(), connectivity(online = true)).getAcmHistoryUiData()
        // Stale labels are fetched first and saved after, in that order.
        assertEquals(listOf("aem", "save"), staleRepository.calls)
        assertEquals("Past Trips", uiData.screenHeading)
        // The saved entity holds the mapped labels, with pageTitle written to labelTitle.
        assertEquals("Past Trips", staleRepository.stored?.acmHistoryLabels?.labelTitle)

        // No stored entity and a failed content response. The expected outcome is an ApiException
        // after one fetch attempt, with nothing saved.
        val emptyAem = MemoryRepository(fresh = false, aem = Response.error(500, "".toResponseBody(null)))
        val failure = runCatching {
            AcmHistoryUseCaseImpl(emptyAem, AcmHistoryMapperImpl(), connectivity(online = true)).getAcmHistoryUiData()
        }
        assertTrue(failure.exceptionOrNull() is ApiException)
        assertEquals(listOf("aem"), emptyAem.calls)
    }
}
