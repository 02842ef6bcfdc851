/*
 * Builds the client and Retrofit through AppModule's provider methods and points them at a
 * StubBackend. It checks that the profile endpoint answers 401 while no token is stored. Once the
 * access token from SignInUser's default file is written to the same prefs, the endpoint should
 * answer 200 with the user's email.
 */
package com.bratano.myAIApp.di.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.data.sharedpref.PrefsKeys
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.features.authentication.data.source.AuthenticationApiService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/** The network module's Retrofit (base-URL setting) and auth header reach the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleStandInTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("network-test", Context.MODE_PRIVATE)
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = StubBackend.start()
    }

    @After
    fun stop() = backend.stop()

    /**
     * A new client, Retrofit and service are built on each call. The second request in the test is
     * therefore made through objects created after the token was written.
     */
    private fun service(): AuthenticationApiService {
        val client = OkHttpClient.Builder().addInterceptor(AppModule.provideAuthInterceptor(prefs)).build()
        return AppModule.provideRetrofit(client, context).create(AuthenticationApiService::class.java)
    }

    @Test
    fun `the signed-in user's profile comes back with the stored token, and nothing without it`() = runBlocking {
        // No token has been written to these prefs yet, so the request carries no credentials.
        assertEquals(401, service().getEmpHomePageData("test.user@local").code())

        SharedPrefData.putString(prefs, PrefsKeys.ACCESS_TOKEN, SignInUser.load(SignInUser.defaultFile()).accessToken)
        val response = service().getEmpHomePageData("test.user@local")

        assertEquals(200, response.code())
        // Safe calls on body and data let a missing body fail as an unequal null, not as an
        // exception.
        assertEquals("test.user@local", response.body()?.data?.email)
    }
}
