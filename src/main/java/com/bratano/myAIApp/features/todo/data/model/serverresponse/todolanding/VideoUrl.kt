/*
 * Holds video strings under the mobile, mobileMp4 and web keys read by Gson; absent keys stay
 * empty, and JSON nulls become null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class VideoUrl(
    @SerializedName("mobile") val mobile: String? = "",
    @SerializedName("mobileMp4") val mobileMp4: String? = "",
    @SerializedName("web") val web: String? = ""
)
