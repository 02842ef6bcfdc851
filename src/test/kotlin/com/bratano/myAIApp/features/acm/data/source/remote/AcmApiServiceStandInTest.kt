package com.bratano.myAIApp.features.acm.data.source.remote

import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

class AcmApiServiceStandInTest {

    @Test
    fun `landing labels, requests by status, a withdrawal read back, the request PDF and a flight search`() = runBlocking {
        val user = SignInUser.load(File("stubs/signin-user.json"))
        val backend = StubBackend(DataStore.load(File("stubs/backend-data")), user, 0).start()
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
                .build()
            val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(AcmApiService::class.java)

            val labels = api.getLandingPageAem().body()?.labelsAcm
            assertEquals(listOf("all", "pending", "approved", "rejected"), labels?.labelsRequestStatus?.labelsFilterPills?.map { it.value })

            assertEquals(listOf("ACM100001"), api.getAcmRequestsByStatus(0, 5, "PENDING").body()?.data?.acmList?.map { it.generatedRequestNo })
            assertEquals(3, api.getAcmRequestsByStatus(0, 5, "ALL").body()?.data?.totalCount)

            assertTrue(api.withdrawAcmRequest("ACM100001").isSuccessful)
            assertEquals("WITHDRAWN", api.getAcmRequest("ACM100001", false).body()?.data?.status)
            assertEquals(404, api.withdrawAcmRequest("ACM100002").code())

            assertTrue(api.getAcmRequestPdf("ACM100002", false).body()?.string().orEmpty().contains("%PDF"))

            val flights = api.searchFlights("2026-12-20", "DEL", "BOM").body()?.data
            assertEquals(listOf("DEL"), flights?.map { it.originLocationCode }?.distinct())
            assertTrue(flights.orEmpty().isNotEmpty())
        } finally {
            backend.stop()
        }
    }
}
