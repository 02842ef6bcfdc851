/*
 * Tests AcmAirportSearchUseCaseImpl with an in-memory AcmRepository and a ConnectivityMonitor
 * built over Robolectric's shadow ConnectivityManager. The repository reports freshness from a
 * flag, returns a fixed stored list and a fixed service response, and logs "db", "api" and "save"
 * in call order. With that log the tests can tell which source the use case took. The tests expect
 * the stored airports when they are fresh or the device is offline. Otherwise the service answer
 * is expected to be stored and returned. They also cover the mapping to city rows, and the
 * InternetException and ApiException failures.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.features.acm.data.mapper.AcmAirportSearchMapperImpl
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class AcmAirportSearchUseCaseImplTest {

    /** Stored airports, whether they are fresh, and what the airport service answers; records each call. */
    private class MemoryRepository(
        val stored: List<Airport> = emptyList(),
        val fresh: Boolean = false,
        val remote: Response<BaseResponse<List<Airport>>> = Response.error(500, "".toResponseBody(null)),
    ) : AcmRepository {
        /**
         * Each call is logged as "db" for the stored list, "api" for the service and "save" for
         * storing, in call order.
         */
        val calls = mutableListOf<String>()
        /**
         * Stays null until the use case stores a list, so a null shows that nothing was saved.
         */
        var saved: List<Airport>? = null
        /**
         * The use case reads the freshness flag through this member.
         */
        override suspend fun clearCache() = fresh
        override suspend fun getDraftAcms() = stored.also { calls += "db" }
        override suspend fun getAcmDetails() = remote.also { calls += "api" }
        override suspend fun deleteAcms(list: List<Airport>) { saved = list; calls += "save" }
        override suspend fun getAcmList() = false
        override suspend fun refreshAcm(): AcmHistoryEntity? = null
        /**
         * Members the airport search should not reach throw, so any call to them fails the test.
         */
        override suspend fun getAcmById(acmId: String, forceFresh: Boolean): Response<BaseResponse<Acm>> = throw UnsupportedOperationException()
        override suspend fun getAcmHistoryAem(): Response<AcmHistoryAemResponse> = throw UnsupportedOperationException()
        override suspend fun getAcmHistory(page: Int, limit: Int, status: String, sortBy: String?): Response<BaseResponse<GetAcmRequestsResponse>> =
            throw UnsupportedOperationException()
        override suspend fun saveAcmHistory(entity: AcmHistoryEntity) = Unit
    }

    /**
     * Online adds the internet capability to the active network; offline leaves the capabilities
     * empty, so the monitor should report no connection.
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
     * Built as code, name, city and country code, as the city-row checks below read them back.
     */
    private val delhi = Airport("DEL", "Indira Gandhi International Airport", "New Delhi", "IN")
    private val mumbai = Airport("BOM", "Chhatrapati Shivaji Maharaj International Airport", "Mumbai", "IN")

    @Test
    fun storedAirportsServeWhileFreshOrOfflineElseTheServiceAnswerIsStored() = runBlocking {
        val fresh = MemoryRepository(stored = listOf(delhi), fresh = true)
        assertEquals(listOf(delhi), AcmAirportSearchUseCaseImpl(fresh, AcmAirportSearchMapperImpl(), connectivity(true)).getAirportListData())
        // Fresh stored airports are served with no service call and nothing saved.
        assertEquals(listOf("db"), fresh.calls)

        val offline = MemoryRepository(stored = listOf(delhi))
        assertEquals(listOf(delhi), AcmAirportSearchUseCaseImpl(offline, AcmAirportSearchMapperImpl(), connectivity(false)).getAirportListData())
        // Offline, the stored airports are served even though they are not fresh.
        assertEquals(listOf("db"), offline.calls)

        // Stale and online, the service's two airports replace the one stored. They are saved in
        // the same order and returned, and the stored list is never read.
        val stale = MemoryRepository(stored = listOf(delhi), remote = Response.success(BaseResponse(Status(code = 200), listOf(delhi, mumbai))))
        assertEquals(listOf(delhi, mumbai), AcmAirportSearchUseCaseImpl(stale, AcmAirportSearchMapperImpl(), connectivity(true)).getAirportListData())
        assertEquals(listOf("api", "save"), stale.calls)
        assertEquals(listOf(delhi, mumbai), stale.saved)
    }

    @Test
    fun searchDataIsCityRowsAndFailsOfflineOrWithoutData() = runBlocking {
        // Nothing is stored, so the service answer supplies the rows.
        val stale = MemoryRepository(remote = Response.success(BaseResponse(Status(code = 200), listOf(mumbai))))
        val data = AcmAirportSearchUseCaseImpl(stale, AcmAirportSearchMapperImpl(), connectivity(true)).getAirportList()
        // Each row takes the airport's city as its location, along with its code and country code.
        assertEquals(listOf("Mumbai"), data.cityList.map { it.location })
        assertEquals(listOf("BOM"), data.cityList.map { it.airportCode })
        assertEquals(listOf("IN"), data.cityList.map { it.airportCountryCode })
        // The copies that are stored carry the time they were fetched.
        assertTrue(stale.saved!!.single().updatedAt != null)

        val offline = runCatching {
            // The flag says fresh, but no airports are stored and the device is offline; the use
            // case is expected to fail with InternetException.
            AcmAirportSearchUseCaseImpl(MemoryRepository(fresh = true), AcmAirportSearchMapperImpl(), connectivity(false)).getAirportList()
        }
        assertTrue(offline.exceptionOrNull() is InternetException)

        val noData = runCatching {
            // The default service answer is a 500 with an empty body, so online with nothing
            // stored the lookup is expected to fail with ApiException.
            AcmAirportSearchUseCaseImpl(MemoryRepository(), AcmAirportSearchMapperImpl(), connectivity(true)).getAirportListData()
        }
        assertTrue(noData.exceptionOrNull() is ApiException)
    }
}
