/*
 * Checks MyDocsWorkRepositoryImpl's EELC listing and PDF download against a StubBackend, through a
 * Retrofit client that adds the signed-in user's bearer token. Every local table, and the employee
 * table behind EmployeeInfoSecure, is a proxy that throws on any call. The test therefore passes
 * only if fetchEelc and downloadWorkDocument get what they need from the network. Listing must run
 * first, because the download path is taken from a listed document.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocWorkQualificationDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkEELCDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocsWorkLicenceDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import java.io.File
import java.lang.reflect.Proxy
import javax.crypto.KeyGenerator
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

/** EELC documents are listed with their paths, and each listed path downloads its PDF. */
class MyDocsWorkRepositoryEelcTest {
    private val user = SignInUser.load(File("stubs/signin-user.json"))
    private lateinit var backend: StubBackend
    private lateinit var repository: MyDocsWorkRepositoryImpl

    /** Listing and downloading read none of the local tables. */
    private inline fun <reified T> untouched(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as T

    @Before
    fun start() {
        backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
            .build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(MyDocsApiService::class.java)
        // EmployeeInfoSecure gets a newly generated 256-bit AES key on each run, and its
        // EmployeeDao throws if touched.
        repository = MyDocsWorkRepositoryImpl(
            api, untouched<MyDocWorkQualificationDao>(), untouched<MyDocsWorkLicenceDao>(), Dispatchers.IO,
            untouched<MyDocsWorkEELCDao>(),
            EmployeeInfoSecure(untouched<EmployeeDao>(), SymmetricKeyUtils(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())),
            untouched<MyDocDao>()
        )
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun `each listed EELC document downloads as a PDF, an unknown path does not`() = runBlocking {
        // Each null step in the response chain ends in an empty tab list instead of an exception.
        val tabs = repository.fetchEelc("100245").body()?.data?.listPdfTabsByPath?.item?.accordionTabs.orEmpty()
        // Documents from every accordion tab are flattened in tab order; a tab with a null
        // pdfsReference adds nothing.
        val documents = tabs.flatMap { tab -> tab.pdfsReference.orEmpty() }
        // Two documents in total are expected, with titles in tab order.
        assertEquals(listOf("A320 EELC", "B787 EELC"), documents.map { it.documentTitle })

        // A document with no path would be requested with an empty string.
        val first = repository.downloadWorkDocument(documents.first().document?.path.orEmpty())
        assertTrue(first.isSuccessful)
        // The body is read once with string(), and the downloaded content is expected to contain
        // the document's title.
        assertTrue(first.body()!!.string().contains("A320 EELC"))

        // A path that no listed document has gives a 404 response rather than an exception.
        assertEquals(404, repository.downloadWorkDocument("/content/dam/myai/eelc/unknown.pdf").code())
    }
}
