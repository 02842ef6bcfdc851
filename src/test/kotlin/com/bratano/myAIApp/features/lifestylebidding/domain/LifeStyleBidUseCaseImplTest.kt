/*
 * Wires LifeStyleBidUseCaseImpl to a real LifeStyleBidRepositoryImpl and a Retrofit service aimed
 * at a MockWebServer, so each save is a real HTTP exchange whose path and body can be read back.
 * The DAO and employee store return nothing, and the mapper throws from its page methods, so only
 * the network path is exercised. Robolectric supplies the context, shared preferences and a
 * ConnectivityManager shadowed to report internet until the offline step switches it off. Each
 * call needs its response enqueued beforehand, in call order.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.mapper.LifeStyleBidMapper
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBidding
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.data.repository.LifeStyleBidRepositoryImpl
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.remote.LifeStyleBidApiServices
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Saving lifestyle and night-stop preferences: the update flag picks the endpoint, clearing goes through the
 * place-bid endpoint, and refused, failed or offline calls fail with the reason the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LifeStyleBidUseCaseImplTest {

    /**
     * A new server per test instance, started in setUp and shut down in tearDown, so request
     * counts start at zero in each test.
     */
    private val server = MockWebServer()
    private lateinit var useCase: LifeStyleBidUseCaseImpl
    /**
     * Base request without an id; the update case copies it with id 7.
     */
    private val request = LifeStyleBidRequest(empNo = "100245", sType = "LifeStyle", str1 = "Weekend off")

    @Before
    fun setUp() {
        server.start()
        // Base URL "/" makes the service's own paths appear unchanged in takeRequest.
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(LifeStyleBidApiServices::class.java)
        // The employee DAO never returns an employee and ignores inserts.
        val employeeInfo = EmployeeInfoSecure(
            object : EmployeeDao {
                override fun getEmployee(): EmployeeEntity? = null
                override fun insertEmployee(employee: EmployeeEntity) = Unit
                override fun deleteDuplicateEmployees() = Unit
                override fun observeEmployee(): Flow<EmployeeEntity?> = flowOf(null)
            },
            SymmetricKeyUtils(SecretKeySpec(ByteArray(16), "AES"))
        )
        // Page freshness is always false and nothing is cached; the save paths under test do not
        // need a page.
        val dao = object : LifeStyleBidDao {
            override suspend fun isLifeStyleBidPageFresh(newBuildVersionCode: Int?, durationMillis: Long): Boolean = false
            override suspend fun insertLifeStyleBidLandingPage(lifeStyleBidLandingPage: LifeStyleBidLandingPageAemEntity) = Unit
            override suspend fun getLifeStyleBidLandingPage(): LifeStyleBidLandingPageAemEntity? = null
        }
        // mapToUiData and mapLabelsToAemEntity throw UnsupportedOperationException, so a save path
        // that used them would fail its test with that error.
        val mapper = object : LifeStyleBidMapper {
            override fun mapToUiData(aemResponse: LifeStyleBidLandingPageAemEntity?, apiResponse: LifestyleBidLandingPageResponse?): LifeStyleBidUiData =
                throw UnsupportedOperationException()
            override fun mapStringListToNightStopList(nightStops: List<String>?): ArrayList<NightStopSearchData>? = null
            override fun mapLabelsToAemEntity(labels: LabelsBidding): LifeStyleBidLandingPageAemEntity = throw UnsupportedOperationException()
        }
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network the INTERNET capability so the connectivity check passes before
        // any call.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        // Unconfined dispatchers let runBlocking run the repository and use-case work directly on
        // the test thread.
        useCase = LifeStyleBidUseCaseImpl(
            LifeStyleBidRepositoryImpl(service, dao, employeeInfo, app.getSharedPreferences("test", 0), Dispatchers.Unconfined),
            mapper,
            ConnectivityMonitor(app),
            Dispatchers.Unconfined
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Enqueues a 200 response; sendLifeStyleBid returns the id from this body, for example 7.
     */
    private fun savedBid(id: Int) = server.enqueue(
        MockResponse().setBody("""{"id":$id,"empNo":"100245","sType":"LifeStyle","str1":"Weekend off"}""")
    )

    @Test
    fun theUpdateFlagPicksSaveOrUpdateAndClearingPlacesABid() = runBlocking {
        // Flag false posts to bid/save and true posts to bid/update. The update body carries the
        // id 7 from the copied request.
        savedBid(7)
        assertEquals(7, useCase.sendLifeStyleBid(request, false).id)
        assertEquals("/myai-crew/bid/save", server.takeRequest().path)

        savedBid(7)
        useCase.sendLifeStyleBid(request.copy(id = 7), true)
        val update = server.takeRequest()
        assertEquals("/myai-crew/bid/update", update.path)
        assertTrue(update.body.readUtf8().contains("\"id\":7"))

        savedBid(8)
        // submitLifeStyleBid goes to the same save path as a new bid.
        useCase.submitLifeStyleBid(request)
        assertEquals("/myai-crew/bid/save", server.takeRequest().path)
    }

    @Test
    fun refusedFailedAndOfflineSavesFailWithTheirReason() = runBlocking {
        // A 400 response with a JSON status gives an exception whose message is exactly the
        // server's message.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":{"code":400,"message":"Bidding window closed"}}"""))
        assertFailsWith("Bidding window closed") { useCase.sendLifeStyleBid(request, false) }

        // A 400 response whose body is not JSON gives a message beginning "Error parsing response"
        // instead.
        server.enqueue(MockResponse().setResponseCode(400).setBody("not json"))
        try {
            useCase.submitLifeStyleBid(request)
            fail("a refused clear must fail")
        } catch (e: Exception) {
            assertTrue(e.message!!.startsWith("Error parsing response"))
        }

        // A 500 response with no body gives the fixed message "Something went wrong".
        server.enqueue(MockResponse().setResponseCode(500))
        assertFailsWith("Something went wrong") { useCase.sendLifeStyleBid(request, true) }

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both shadow settings are turned off so the connectivity check reports no network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            useCase.sendLifeStyleBid(request, false)
            fail("offline must fail before any request")
        } catch (e: InternetException) {
            // Three requests means only the three error cases above reached the server; the
            // offline call sent none.
            assertEquals(3, server.requestCount)
        }
    }

    /**
     * InternetException is rethrown so an offline failure is never taken as a message match.
     * fail() throws an AssertionError, which is not an Exception, so it escapes both catch blocks
     * and fails the test.
     */
    private suspend fun assertFailsWith(message: String, block: suspend () -> Unit) {
        try {
            block()
            fail("expected a failure: $message")
        } catch (e: InternetException) {
            throw e
        } catch (e: Exception) {
            assertEquals(message, e.message)
        }
    }
}
