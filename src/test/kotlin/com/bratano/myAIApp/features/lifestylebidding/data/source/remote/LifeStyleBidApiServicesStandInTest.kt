package com.bratano.myAIApp.features.lifestylebidding.data.source.remote

import com.bratano.myAIApp.features.lifestylebidding.data.mapper.LifeStyleBidMapperImpl
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.FlightRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.TimeOffCardItem
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/**
 * Jobs 52 and 53 against the stand-in: the landing page holds the crew's bids of the open window,
 * a time-off bid placed in that window shows on the landing cards, and a withdrawn one is gone.
 */
@RunWith(RobolectricTestRunner::class)
class LifeStyleBidApiServicesStandInTest {

    @Test
    fun placedBidShowsOnTheLandingCardsAndWithdrawingRemovesIt() = runBlocking {
        val user = SignInUser.load(File("stubs/signin-user.json"))
        val backend = StubBackend(DataStore.load(File("stubs/backend-data")), user, 0).start()
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
                .build()
            val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(LifeStyleBidApiServices::class.java)
            val mapper = LifeStyleBidMapperImpl()

            val landing = api.getLifeStyleBidLandingPageData("100245").body()!!
            val window = landing.activeBiddingWindow!!
            // Only the bids of the window shown are listed.
            assertEquals(listOf(2), landing.existingBids?.map { it.id })
            val before = mapper.mapToUiData(null, landing).bidsList!!
            assertEquals("AI 111", (before[0] as FlightRequestCardItem).flightNo)
            assertTrue(before[1] is EmptyRequestCardItem)

            val placed = api.saveLifeStyleBid(
                mapper.mapToUiData(null, landing).placeBidApiRequest.copy(
                    abs1 = "2027-07-20T18:30:00", abs2 = "2027-07-21T18:29:00", abs3 = "2026-12-01T10:00:00",
                    points = 20, bool1 = true, sType = "TimeOff", str1 = ""
                )
            ).body()!!
            assertEquals(window.biddingWindowStartTime, placed.biddingWindowStartTime)

            val after = mapper.mapToUiData(null, api.getLifeStyleBidLandingPageData("100245").body()).bidsList!!
            val timeOff = after[1] as TimeOffCardItem
            assertEquals(placed.id, timeOff.cardId)
            assertEquals("Medium", timeOff.priorityStatus)

            api.deleteLifeStyleBid(LifeStyleBidRequest(id = placed.id, empNo = "100245"))
            val withdrawn = api.getLifeStyleBidLandingPageData("100245").body()!!
            assertEquals(listOf(2), withdrawn.existingBids?.map { it.id })
        } finally {
            backend.stop()
        }
    }
}
