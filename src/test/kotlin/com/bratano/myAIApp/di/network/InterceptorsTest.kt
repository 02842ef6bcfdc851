/*
 * Checks the two OkHttp interceptors against a local MockWebServer. Each test writes or removes
 * "access_token" in a private SharedPreferences file and queues one empty response for each call
 * it makes. It then sends the calls through a client that holds only the interceptor under test,
 * and reads back the headers the server recorded. AuthInterceptor is expected to add the bearer
 * token when one is stored, and the fixed device headers on every call. LoggingInterceptor is
 * expected to put the stored token only on requests that already carry an Authorization header.
 */
package com.bratano.myAIApp.di.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InterceptorsTest {

    private val server = MockWebServer().apply { start() }
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("interceptors", Context.MODE_PRIVATE)

    @After
    fun stop() = server.shutdown()

    /**
     * The response is closed right away so the connection is released; the test reads the request
     * from the server's record rather than from the response.
     */
    private fun call(client: OkHttpClient, request: Request.Builder = Request.Builder()) =
        client.newCall(request.url(server.url("/myai-emp/v1")).build()).execute().close()

    @Test
    fun `every call carries the stored token and the device headers`() {
        // commit() writes synchronously, so the interceptor sees the token on the very next call.
        prefs.edit().putString("access_token", "tok-1").commit()
        // The server answers one queued response per call, so each call needs its own enqueue; the
        // last test queues two for its two calls.
        server.enqueue(MockResponse())

        call(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())

        val sent = server.takeRequest()
        assertEquals("Bearer tok-1", sent.getHeader("Authorization"))
        assertEquals("Android", sent.getHeader("OSType"))
        assertEquals("Android", sent.getHeader("Platform"))
        assertEquals("1.1.9", sent.getHeader("appVersionAndroid"))
    }

    @Test
    fun `with no stored token a call carries no Authorization header`() {
        prefs.edit().remove("access_token").commit()
        server.enqueue(MockResponse())

        call(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).build())

        // takeRequest hands back the recorded requests in the order they arrived.
        val sent = server.takeRequest()
        assertNull(sent.getHeader("Authorization"))
        assertEquals("Android", sent.getHeader("OSType"))
    }

    @Test
    fun `the token is replaced only on calls that carry one`() {
        prefs.edit().putString("access_token", "tok-2").commit()
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor(prefs)).build()

        // The first request already carries "Bearer old", which should come out as the stored
        // "Bearer tok-2". The second carries nothing and should stay without the header.
        call(client, Request.Builder().header("Authorization", "Bearer old"))
        call(client)

        assertEquals("Bearer tok-2", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
