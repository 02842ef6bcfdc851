/*
 * Maps key, show and enable from JSON; all are private and nullable, defaulting to null.
 */
package com.bratano.myAIApp.features.trips.data.model.flightdetail

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("key") private val key: String? = null,

    @SerializedName("show") private val show: Boolean? = null,

    @SerializedName("enable") private val enable: Boolean? = null,
)
