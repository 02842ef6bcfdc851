/*
 * Adds the bearer token and a fixed set of device headers to every outgoing request, then hands it
 * on down the chain. The token is read from the encrypted preferences on each call, so a token
 * saved mid-session applies from the next request.
 */
package com.bratano.myAIApp.di.network

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Build
import com.bratano.myAIApp.data.sharedpref.PrefsKeys
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/*********
 * This class will handle and add all the authorization headers required for API calls
 *
 */

class AuthInterceptor @Inject constructor(
    private val encryptedSharedPreferencesForData: SharedPreferences
) : Interceptor {

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {

        val sharedPreferences = encryptedSharedPreferencesForData
        // A null or empty result means no one is signed in, or the token has been cleared.
        val accessToken = SharedPrefData.getString(sharedPreferences, PrefsKeys.ACCESS_TOKEN)

        val deviceModel = Build.MODEL
        val deviceVersion = Build.VERSION.RELEASE

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names leaves with two values for it.
        val request = chain.request().newBuilder()
            .apply {
                // With no stored token, the Authorization header is left out.
                if (!accessToken.isNullOrEmpty()) {
                    addHeader("Authorization", "Bearer $accessToken")
                }
                addHeader("OSType", "Android")
                addHeader("Device-Type", "Android")
                addHeader("OSVersion", "Android")
                addHeader("Platform", "Android")
                // The app version header is a fixed string and does not come from the build, so it
                // stays the same until edited here.
                addHeader("appVersionAndroid", "1.1.9")
                // Build.MODEL and Build.VERSION.RELEASE describe the device model and OS release.
                addHeader("DeviceModel", deviceModel)
                addHeader("OS-Version", deviceVersion)
            }
            .build()

        return chain.proceed(request)
    }
}
