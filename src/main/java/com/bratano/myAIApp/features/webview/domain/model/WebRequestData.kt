/*
 * Carries the token, employee id, email and token expiry time, with Gson names matching the
 * property names.
 */
package com.bratano.myAIApp.features.webview.domain.model

import com.google.gson.annotations.SerializedName

data class WebRequestData(
    @field:SerializedName("token")var token: String,
    @field:SerializedName("empId")val empId: String,
    @field:SerializedName("empEmail")val empEmail: String,
    @field:SerializedName("tokenExpireTime")val tokenExpireTime: Long
)
