/*
 * Carries optional trip-type labels, an add-city label and arrow and add icons for a form's
 * options, filled by Gson from JSON keys.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves it null and each reader
 * must handle that.
 */
data class LabelsFormOptions(
    @SerializedName("labelOneWay") val labelOneWay: String? = null,
    @SerializedName("labelRoundTrip") val labelRoundTrip: String? = null,
    @SerializedName("labelMultiCity") val labelMultiCity: String? = null,
    @SerializedName("labelAddCity") val labelAddCity: String? = null,
    @SerializedName("iconArrowRight") val iconArrowRight: Icon? = null,
    @SerializedName("iconArrowRightRed") val iconArrowRightRed: Icon? = null,
    @SerializedName("iconArrowLeftRed") val iconArrowLeftRed: Icon? = null,
    @SerializedName("iconArrowLeft") val iconArrowLeft: Icon? = null,
    @SerializedName("iconAdd") val iconAdd: Icon? = null
)
