package com.bratano.myAIApp.features.trips.data.source.remote

import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersSaveRequestData
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

class TripsApiServiceStandInTest {

    @Test
    fun `trips page by staff id, a saved intent and added contact details are read back`() = runBlocking {
        val user = SignInUser.load(File("stubs/signin-user.json"))
        val backend = StubBackend(DataStore.load(File("stubs/backend-data")), user, 0).start()
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
                .build()
            val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(TripsApiService::class.java)

            val upcoming = api.getUpcomingTrips("100245", 1, 5).body()?.data
            assertEquals(listOf("HDR1001"), upcoming?.trips?.map { it.headerRef })
            assertEquals(emptyList<Any>(), api.getUpcomingTrips("999999", 1, 5).body()?.data?.trips)

            val flightId = "AI101-20261220-DEL"
            assertEquals(1, api.saveIntent(listOf(PassengerSaveIntentRequest(
                "BOM", "DEL", "2026-12-20T08:00", flightId, true, "USER", "900002", "R900002", "ADT", "PP900002", "PR900002"
            ))).body())
            api.postAdditionalDetails(PassengersSaveRequestData(arrayListOf(
                PassengersSaveRequestData.PassengersRequestInfo(null, "ASHA USER", "asha@example.com", "919800000000")
            )))

            val passengers = api.fetchPassengerDetails(flightId, "2026-12-20T08:00", "DEL", "100245", "HDR1001", "true", "labelSOL", true)
                .body()?.data?.passengers
            val asha = passengers?.single { it.passengerPrimeId == "900002" }
            assertEquals(true, asha?.travelIntent)
            assertEquals("asha@example.com", asha?.email)
        } finally {
            backend.stop()
        }
    }
}
