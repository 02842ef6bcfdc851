/*
 * Checks NewAcmRequestUseCaseImpl against an in-memory AcmNewRequestRepository, the real
 * AcmNewRequestMapperImpl, a ConnectivityMonitor over Robolectric's shadow network and the
 * application context. searchFlights is expected to pass origin, destination and date straight to
 * createRequest and map each AcmSearchFlightResponse into a flight with codes, terminal, a
 * formatted duration and a domestic flag. A rejected search should throw with the message parsed
 * from the error body, and an offline one should throw InternetException before any repository
 * call. getNewRequestUiData is expected to fetch the labels once and save them when nothing is
 * stored.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.newrequest

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.features.acm.data.mapper.AcmNewRequestMapperImpl
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemNewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.entity.AcmEditRequestAemEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmEditRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmNewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.LabelsAcmNewRequest
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSearchFlightResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.LocationDetails
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Segment
import com.bratano.myAIApp.features.acm.domain.repository.AcmNewRequestRepository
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
 * Robolectric supplies the application Context passed both to the monitor and to the use case.
 */
@RunWith(RobolectricTestRunner::class)
class NewAcmRequestUseCaseImplTest {

    /** Holds the stored page and answers flight searches with what it is given; records each call. */
    private class MemoryRepository(
        var stored: AcmAemNewRequestPageEntity? = null,
        val flights: Response<BaseResponse<List<AcmSearchFlightResponse>>> = Response.error(500, "".toResponseBody(null)),
        val aem: Response<AcmNewRequestAemResponse> = Response.error(500, "".toResponseBody(null)),
    ) : AcmNewRequestRepository {
        /**
         * Repository calls in the order they happen.
         */
        val calls = mutableListOf<String>()
        /**
         * A stored page counts as present whenever one is set, so assigning stored should skip the
         * content fetch.
         */
        override suspend fun fetchNewRequestPage() = stored != null
        override suspend fun fetchNewRequestAem() = aem.also { calls += "aem" }
        /**
         * No edit entity is ever stored here.
         */
        override suspend fun getEditRequestEntity(): AcmEditRequestAemEntity? = null
        override suspend fun saveNewRequestPage(entity: AcmAemNewRequestPageEntity) { stored = entity; calls += "save" }
        /**
         * Returns the stored page without logging.
         */
        override suspend fun saveNewRequestDraft() = stored
        /**
         * Logs its three arguments in order. The search test expects origin, destination and date
         * to arrive here.
         */
        override suspend fun createRequest(tripFlow: String, purpose: String, initialStatus: String) =
            flights.also { calls += "search($tripFlow,$purpose,$initialStatus)" }
        override suspend fun clearNewRequestCache() = false
        override suspend fun fetchEditRequestAem(): Response<AcmEditRequestAemResponse> = throw UnsupportedOperationException()
        override suspend fun saveEditRequest(entity: AcmEditRequestAemEntity) = Unit
        override suspend fun getAcmById(acmId: String, forceRefresh: Boolean): Response<BaseResponse<Acm>> = throw UnsupportedOperationException()
        /**
         * Throws so that any unexpected call fails the test, as do the other throwing overrides.
         */
        override suspend fun submitUpdatedRequest(acmId: String, request: UpdateAcmRequestRequest): Response<BaseResponse<AcmSubmitRequestResponse>> =
            throw UnsupportedOperationException()
    }

    private fun connectivity(online: Boolean): ConnectivityMonitor {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return ConnectivityMonitor(context)
    }

    /**
     * The use case also takes the application context, supplied by Robolectric.
     */
    private fun useCase(repository: MemoryRepository, online: Boolean = true) = NewAcmRequestUseCaseImpl(
        repository, AcmNewRequestMapperImpl(), connectivity(online), ApplicationProvider.getApplicationContext()
    )

    /**
     * Labels with only a title set, enough to check the mapped form title.
     */
    private val page = AcmNewRequestAemResponse(LabelsAcmNewRequest(pageTitle = "New ACM Request"))

    /**
     * Builds one direct flight with a single segment: terminal 3 at the origin, terminal 2 at the
     * destination, a duration of 135 and a country code for each end.
     */
    private fun flight(from: String, fromCountry: String, to: String, toCountry: String, number: String) = AcmSearchFlightResponse(
        originLocationCode = from, destinationLocationCode = to, stops = 0, flightNumbers = number, duration = 135,
        segments = listOf(
            Segment(
                LocationDetails(locationCode = from, cityName = from, countryCode = fromCountry, terminal = "3"),
                LocationDetails(locationCode = to, cityName = to, countryCode = toCountry, terminal = "2")
            )
        )
    )

    @Test
    fun flightSearchAsksForTheRouteAndDayAndMapsEachFlight() = runBlocking {
        // One flight stays within IN and the other goes from IN to GB, to cover both values of the
        // domestic flag.
        val repository = MemoryRepository(
            flights = Response.success(
                BaseResponse(Status(code = 200), listOf(flight("DEL", "IN", "BOM", "IN", "AI101"), flight("DEL", "IN", "LHR", "GB", "AI111")))
            ),
            aem = Response.success(page)
        )
        // A stored page makes fetchNewRequestPage true, so only the search should be logged.
        repository.stored = AcmNewRequestMapperImpl().toNewRequestPageEntity(page)

        val flights = useCase(repository).searchFlights("DEL", "BOM", "2025-03-10")

        assertEquals(listOf("search(DEL,BOM,2025-03-10)"), repository.calls)
        // Each flightId comes from flightNumbers, in the order the flights were returned.
        assertEquals(listOf("AI101", "AI111"), flights.map { it.flightId })
        assertEquals("DEL", flights[0].sourceCityCode)
        // sourceTerminalNo comes from the segment origin's terminal, 3.
        assertEquals("3", flights[0].sourceTerminalNo)
        // A duration of 135 minutes is 2 hours 15 minutes, shown with two-digit hours and minutes.
        assertEquals("02H:15M", flights[0].flightDuration)
        // A flight is domestic when both ends are in one country.
        assertTrue(flights[0].isDomesticFlight == true)
        // Comparing with == true means a null flag would fail the first check and pass this one.
        assertFalse(flights[1].isDomesticFlight == true)
    }

    @Test
    fun aRejectedSearchThrowsTheServiceMessageAndBeingOfflineThrows() = runBlocking {
        // A 400 response whose JSON body carries a status message. The thrown exception's message
        // is expected to be that text.
        val rejected = MemoryRepository(
            flights = Response.error(400, """{"status":{"code":400,"message":"No flights on this day"}}""".toResponseBody(null))
        )
        val failure = runCatching { useCase(rejected).searchFlights("DEL", "BOM", "2025-03-10") }
        assertEquals("No flights on this day", failure.exceptionOrNull()?.message)

        val offline = MemoryRepository()
        val result = runCatching { useCase(offline, online = false).searchFlights("DEL", "BOM", "2025-03-10") }
        assertTrue(result.exceptionOrNull() is InternetException)
        // Connectivity is checked before the search reaches the repository.
        assertTrue(offline.calls.isEmpty())
    }

    @Test
    fun formLabelsAreFetchedOnceStoredAndBuiltWithTheirTitle() = runBlocking {
        // Nothing is stored, so the labels must come from the content response.
        val repository = MemoryRepository(aem = Response.success(page))

        val data = useCase(repository).getNewRequestUiData()

        // The labels are fetched once and then saved.
        assertEquals(listOf("aem", "save"), repository.calls)
        // pageTitle is expected to map to newAcmRequestTitle.label.
        assertEquals("New ACM Request", data.labels.newAcmRequestTitle.label)
    }
}
