/*
 * Holds one Image and five strings, each read by Gson from the JSON key named in its annotation.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a response missing any key still deserializes and callers
 * must check each field; labelDay and labelDays are read independently.
 */
data class LabelsAccommodationCard(
    @SerializedName("imageHotel") val imageHotel: Image? = null,
    @SerializedName("labelAccommodation") val labelAccommodation: String? = null,
    @SerializedName("labelEmail") val labelEmail: String? = null,
    @SerializedName("labelDay") val labelDay: String? = null,
    @SerializedName("labelDays") val labelDays: String? = null,
    @SerializedName("labelContact") val labelContact: String? = null
)
