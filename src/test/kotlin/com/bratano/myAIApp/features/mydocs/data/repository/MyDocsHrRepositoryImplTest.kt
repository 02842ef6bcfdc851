/*
 * Runs MyDocsHrRepositoryImpl against a StubBackend loaded from stubs/backend-data, through a real
 * Retrofit client with Gson. It checks increment year lists and letters, both for an employee id
 * and for the signed-in user. The user is read from stubs/signin-user.json, and its access token
 * goes on every request as a bearer header. The backend is stopped in finally, so a failed
 * assertion does not leave it running.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/** Increment and bonus letters, by financial year, through the HR repository and the stand-in. */
class MyDocsHrRepositoryImplTest {

    /**
     * Returns no cached document and reports the cache as never valid, so nothing is served from
     * local storage; inserts and deletes do nothing.
     */
    private class NoDao : MyDocDao {
        override suspend fun getMyDoc(): MyDocAemEntity? = null
        override suspend fun insertMyDoc(docAemEntity: MyDocAemEntity) = Unit
        override fun deleteAll() = Unit
        override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean = false
    }

    @Test
    fun `letter years come newest first and a year gives only its letters`() = runBlocking {
        val user = SignInUser.load(File("stubs/signin-user.json"))
        val backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        try {
            // The interceptor rebuilds each request with the Authorization header before it
            // proceeds.
            val client = OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
                .build()
            val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(MyDocsApiService::class.java)
            val repository = MyDocsHrRepositoryImpl(api, NoDao(), Dispatchers.IO)

            // Years are compared by effectiveStartDate, with the newest first.
            assertEquals(listOf("2024-04-01", "2023-04-01"), repository.getIncrementYears("100245").body()?.data?.map { it.effectiveStartDate })
            // Asking for one year's start date returns only that year's letter.
            val letters = repository.getIncrementLettersForPeriod("100245", "2023-04-01").body()?.incrementLettersData
            assertEquals(listOf("Increment 2023"), letters?.map { it.fileName })
            // A year with no letters must give an empty list rather than a missing one, since a
            // null size would not equal 0.
            assertEquals(0, repository.getIncrementLettersForPeriod("100245", "2019-04-01").body()?.incrementLettersData?.size)
            // Bonus letters belong to the signed-in user.
            assertEquals(listOf("2024-04-01"), repository.getLatestIncrementLetter().body()?.data?.map { it.effectiveStartDate })
            // getIncrementLetters takes no employee id, so the start date alone selects among the
            // signed-in user's letters.
            assertEquals(listOf("Bonus 2024"), repository.getIncrementLetters("2024-04-01").body()?.incrementLettersData?.map { it.fileName })
        } finally {
            backend.stop()
        }
    }
}
