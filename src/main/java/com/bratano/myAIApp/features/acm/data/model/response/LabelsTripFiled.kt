/*
 * Describes the trip-type field: its label, a down-arrow icon and the list of TripType options.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * All three values default to null, so an empty or partial JSON object still parses.
 */
data class LabelsTripFiled(
    @SerializedName("labelTripType")
    val labelTripType: String? = null,
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,
    @SerializedName("labelsTripType")
    val labelsTripType: List<TripType>? = null
)
