/*
 * Gson fills key, enable and show from the JSON keys named in the annotations, and any absent key
 * leaves its property null.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

data class PrimaryButton(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("show")
    val show: Boolean? = null
)
