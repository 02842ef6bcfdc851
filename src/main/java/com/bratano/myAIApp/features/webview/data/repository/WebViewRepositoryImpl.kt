/*
 * Builds web request data from encrypted shared preferences, using an empty string for each
 * missing string value and zero for a missing expiry time.
 */
package com.bratano.myAIApp.features.webview.data.repository

import android.content.SharedPreferences
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.features.webview.domain.model.WebRequestData
import com.bratano.myAIApp.features.webview.domain.repository.WebViewRepository
import javax.inject.Inject

class WebViewRepositoryImpl @Inject constructor(
    val encryptedSharedPreferencesForData: SharedPreferences
): WebViewRepository {
    override fun loadWebRequestData(): WebRequestData {

        return WebRequestData(
            tokenExpireTime = encryptedSharedPreferencesForData.getLong("access_token_expires_on",0),
            empEmail = encryptedSharedPreferencesForData.getString("email_id",null)?:"",
            empId = encryptedSharedPreferencesForData.getString("emp_id",null)?:"",
            token = SharedPrefData.getString(encryptedSharedPreferencesForData, "access_token") ?:"")
    }
}
