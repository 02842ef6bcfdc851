/*
 * Holds an image and five text labels parsed by Gson from matching JSON keys; each is null when
 * its key is missing, so a partial payload still deserializes.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class LabelsOffCard(
    @SerializedName("imageRest")
    val imageRest: Image? = null,
    @SerializedName("labelDuty")
    val labelDuty: String? = null,
    @SerializedName("labelDutyType")
    val labelDutyType: String? = null,
    @SerializedName("labelDate")
    val labelDate: String? = null,
    @SerializedName("labelTerminal")
    val labelTerminal: String? = null,
    @SerializedName("labelLocation")
    val labelLocation: String? = null
)
