/*
 * A label and value pair for a trip type, both optional.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

data class TripType(
    @SerializedName("label")
    val label: String?=null,
    @SerializedName("value")
    val value: String?=null
)
