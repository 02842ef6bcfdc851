/*
 * Gson model for the standby card's labels: one image and several text labels, each read from the
 * JSON key of the same name.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so any key absent from the JSON stays null.
 */
data class LabelsStandbyCard(
    @SerializedName("imageINSTBY")
    val imageINSTBY: Image? = null,
    @SerializedName("labelStandby")
    val labelStandby: String? = null,
    @SerializedName("labelStandbyType")
    val labelStandbyType: String? = null,
    @SerializedName("labelDate")
    val labelDate: String? = null,
    @SerializedName("labelLocation")
    val labelLocation: String? = null,
    @SerializedName("labelTerminal")
    val labelTerminal: String? = null,

)
