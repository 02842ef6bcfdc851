package com.bratano.myAIApp.features.dashboard

import java.io.File
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/** The backend stand-in on a free port, with the app's services made against it as the signed-in user. */
class HomePartStandIn {
    private val user = SignInUser.load(File("stubs/signin-user.json"))
    val backend: StubBackend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl)
        .client(OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
            .build())
        .addConverterFactory(GsonConverterFactory.create()).build()

    fun <T> service(type: Class<T>): T = retrofit.create(type)

    fun stop() = backend.stop()

    companion object {
        /** A DAO these calls never reach. */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T
    }
}
