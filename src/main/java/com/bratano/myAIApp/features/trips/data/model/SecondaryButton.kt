/*
 * Has the same key, enable and show fields as PrimaryButton plus an Int remainingTime, and every
 * property stays null when its JSON key is missing.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

data class SecondaryButton(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("show")
    val show: Boolean? = null,
    @SerializedName("remainingTime")
    val remainingTime: Int? = null
)
