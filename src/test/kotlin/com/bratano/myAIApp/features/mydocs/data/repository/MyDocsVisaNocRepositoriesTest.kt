/*
 * Drives MyDocsBusinessVisaRepositoryImpl and MyDocsRequestDocumentLandingPageRepositoryImpl
 * against a StubBackend, through one Retrofit client that sends the signed-in user's bearer token.
 * The visa repository submits, reads and withdraws NOC requests; the landing repository searches
 * them by status and fetches their letters. Each test therefore checks one repository's writes
 * through the other's reads. @Before loads the data and starts a backend before every test, and
 * @After stops it.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterVisaAddRequest
import com.bratano.myAIApp.features.mydocs.domain.model.NocWithdrawRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/** Visit NOC requests submitted, listed, read back and withdrawn through the app's own repositories, against the backend stand-in. */
class MyDocsVisaNocRepositoriesTest {
    private val user = SignInUser.load(File("stubs/signin-user.json"))
    private lateinit var backend: StubBackend
    private lateinit var visa: MyDocsBusinessVisaRepositoryImpl
    private lateinit var landing: MyDocsRequestDocumentLandingPageRepositoryImpl

    @Before
    fun start() {
        backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(MyDocsApiService::class.java)
        visa = MyDocsBusinessVisaRepositoryImpl(api, Dispatchers.IO)
        landing = MyDocsRequestDocumentLandingPageRepositoryImpl(api, Dispatchers.IO)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun `a submitted request is listed, can be read back and withdrawn`() = runBlocking {
        // requestId is null for a new request, and documentIds is empty, so the request is
        // submitted with no uploaded document.
        val request = NocLetterVisaAddRequest(
            requestId = null, country = "Italy#IT", dateFrom = "2025-06-01T00:00:00", dateTo = "2025-06-09T00:00:00",
            typeOfEntry = "single", typeOfVisit = "30", typeOfVisa = "Official Visit", documentIds = emptyList(),
            specifyDates = true
        )
        assertTrue(visa.addNocLetterVisa(request).isSuccessful)

        // Page 0 with room for ten covers the pending requests; orEmpty turns a missing list into
        // an empty one.
        val pending = landing.searchDocuments(0, 10, "100245", "PENDING").body()?.data?.businessVisaRequestList.orEmpty()
        // single requires exactly one pending request with this country and throws if there is
        // none or more than one.
        val submitted = pending.single { it.country == "Italy#IT" }
        assertEquals("Official Visit", submitted.visaType)

        val detail = visa.getVisaNocItemView(submitted.requestId).body()?.data
        // The detail returns the start date with a space in place of the T that was sent.
        assertEquals("2025-06-01 00:00:00", detail?.dateFrom)

        assertTrue(visa.withdrawNocLetter(NocWithdrawRequest(submitted.requestId)).isSuccessful)
        // After the withdraw, a new PENDING search must no longer return the request id.
        val afterWithdraw = landing.searchDocuments(0, 10, "100245", "PENDING").body()?.data?.businessVisaRequestList.orEmpty()
        assertTrue(afterWithdraw.none { it.requestId == submitted.requestId })
    }

    @Test
    fun `only approved requests give a letter and only pending ones can be withdrawn`() = runBlocking {
        // VN100001 is approved in the seed data, VN100002 is pending.
        assertEquals(1, landing.getVisaDocument("VN100001").body()?.data?.fileData?.size)
        // A pending request has no letter yet, so the document call answers 400.
        assertEquals(400, landing.getVisaDocument("VN100002").code())
        // Withdrawing a request that is already approved is refused with 400.
        assertEquals(400, visa.withdrawNocLetter(NocWithdrawRequest("VN100001")).code())
        // Pages follow pageNumber/pageSize: two seeded requests, one a page.
        val first = landing.searchDocuments(0, 1, "100245", "All").body()?.data
        // totalCount counts all matches, not just the one on this page, and nextPage is true
        // because one match remains.
        assertEquals(2, first?.totalCount)
        assertEquals(true, first?.nextPage)
    }
}
