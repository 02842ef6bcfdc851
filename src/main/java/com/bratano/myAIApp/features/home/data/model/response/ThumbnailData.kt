/*
 * Holds a single mobile thumbnail string parsed by Gson.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class ThumbnailData(

    @SerializedName("mobile")
    val mobile: String? = null
)
