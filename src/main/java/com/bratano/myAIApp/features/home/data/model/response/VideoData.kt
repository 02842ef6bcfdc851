/*
 * Gson model holding one nullable string from the JSON key mobile.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoData(
    @SerializedName("mobile")
    val mobile: String? = null
)
