/*
 * Pairs a mobile string and a web string from JSON, both nullable and defaulting to null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class DataUrl(
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("web")
    val web: String? = null
)
