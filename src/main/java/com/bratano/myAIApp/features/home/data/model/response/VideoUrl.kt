/*
 * Gson model holding one nullable string from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoUrl(
    @SerializedName("mobile")
    val mobileMp4: String? = null
)
