/*
 * Gson model of success image paths for mobile and web; toUiData uses only mobile.
 */
package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

data class ImageSuccess(

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("web")
    val web: String? = null
)
