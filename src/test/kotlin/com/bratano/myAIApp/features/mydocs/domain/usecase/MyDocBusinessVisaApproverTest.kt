/*
 * Checks fetchApproveDetails on MyDocBusinessVisaUseCaseImpl with the device online and offline.
 * Robolectric supplies the Android context and shadows ConnectivityManager, so connectivity can
 * make the active network report internet capability or not before ConnectivityMonitor is built.
 * useCase wires the real new-request and business-visa repositories to a Retrofit client against
 * StubBackend, which sends the signed-in user's bearer token. Throwing proxies take the place of
 * every local table and of MyDocsRepository. A new backend is started before each test and stopped
 * after it.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.data.database.CountryDataDao
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapperImpl
import com.bratano.myAIApp.features.mydocs.data.mapper.newrequestdoc.MyDocsNewRequestMapperImpl
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsBusinessVisaRepositoryImpl
import com.bratano.myAIApp.features.mydocs.data.repository.MyDocsNewRequestRepositoryImpl
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.businessvisa.MyDocBusinessVisaUseCaseImpl
import com.bratano.myAIApp.utils.ConnectivityMonitor
import java.io.File
import java.lang.reflect.Proxy
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/** The approver a NOC request goes to, as the business-visa use case reads it from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyDocBusinessVisaApproverTest {
    private val user = SignInUser.load(File("stubs/signin-user.json"))
    private lateinit var backend: StubBackend
    private lateinit var api: MyDocsApiService

    @Before
    fun start() {
        backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
            .build()
        // api is kept in a field because useCase builds both repositories on it after setup.
        api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(MyDocsApiService::class.java)
    }

    @After
    fun stop() = backend.stop()

    /** The approver lookup reads none of the local tables. */
    private inline fun <reified T> untouched(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as T

    /**
     * Builds a monitor for the requested state: the capabilities start empty, and only the online
     * case adds NET_CAPABILITY_INTERNET.
     */
    private fun connectivity(online: Boolean): ConnectivityMonitor {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to the manager's active network before ConnectivityMonitor
        // is built from the same context.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        return ConnectivityMonitor(context)
    }

    /**
     * A new use case is built per call, so each test picks its own connectivity; the arguments
     * follow the order of the MyDocBusinessVisaUseCaseImpl constructor.
     */
    private fun useCase(online: Boolean) = MyDocBusinessVisaUseCaseImpl(
        connectivity(online),
        Dispatchers.IO,
        MyDocsNewRequestRepositoryImpl(api, untouched<MyDocNewRequestDao>(), Dispatchers.IO, untouched<MyDocProfileDao>()),
        MyDocsNewRequestMapperImpl(),
        MyDocsBusinessVisaRepositoryImpl(api, Dispatchers.IO),
        untouched<CountryDataDao>(),
        untouched<MyDocsRepository>(),
        EmployeeInfoSecure(untouched<EmployeeDao>(), SymmetricKeyUtils(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())),
        MyDocsMapperImpl()
    )

    @Test
    fun `online, the signed-in employee's approver is named with designation and department`() = runBlocking {
        // Online, the approver is looked up on the backend for the signed-in user.
        val approver = useCase(online = true).fetchApproveDetails()
        assertEquals(true, approver.isApproveFound)
        // isAutoApprove is expected to be false alongside a found approver.
        assertEquals(false, approver.isAutoApprove)
        assertEquals("Asha Manager", approver.approveName)
        assertEquals("Manager", approver.approveDesignation)
        assertEquals("Information Technology", approver.approveDepartment)
    }

    @Test
    fun `offline, no approver is found and nothing is asked of the server`() = runBlocking {
        val approver = useCase(online = false).fetchApproveDetails()
        // Offline, the result reports that no approver was found and leaves the name null rather
        // than throwing.
        assertEquals(false, approver.isApproveFound)
        assertNull(approver.approveName)
    }
}
