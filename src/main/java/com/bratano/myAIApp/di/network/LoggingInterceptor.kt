/*
 * Runs after AuthInterceptor in the shared client and reads the token again on every request.
 */
package com.bratano.myAIApp.di.network

import android.content.SharedPreferences
import com.bratano.myAIApp.data.sharedpref.PrefsKeys
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/*********
 * Replaces the Authorization header of requests that carry one with the stored access token
 *
 */
class LoggingInterceptor @Inject constructor(
    private val encryptedSharedPreferencesForData: SharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val sharedPreferences = encryptedSharedPreferencesForData
        val accessToken = SharedPrefData.getString(sharedPreferences, PrefsKeys.ACCESS_TOKEN)

        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()


        // AuthInterceptor adds this header only when a token is stored, so this branch runs when a
        // token is present or when a caller set the header itself.
        if (originalRequest.header("Authorization") != null) {
            // header() replaces every existing value, so the request leaves with exactly one
            // Authorization line.
            newRequestBuilder.header("Authorization", "Bearer $accessToken")
        }

        val newRequest = newRequestBuilder.build()

        return chain.proceed(newRequest)
    }
}
