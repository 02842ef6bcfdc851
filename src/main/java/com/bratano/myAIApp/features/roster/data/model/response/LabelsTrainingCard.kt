/*
 * Holds the image, icon and text labels for a training card, mapped from JSON keys by Gson; every
 * property is nullable with a null default, so an absent key leaves it null.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * labelAdditionalDetails is one string, while labelsAdditionalDetails nests a whole
 * LabelsAdditionalDetails object, and the two keys differ by only one letter.
 */
data class LabelsTrainingCard(
    @SerializedName("imageTraining")
    val imageTraining: Image? = null,
    @SerializedName("labelTraining")
    val labelTraining: String? = null,
    @SerializedName("labelTrainingCode")
    val labelTrainingCode: String? = null,
    @SerializedName("labelRole")
    val labelRole: String? = null,
    @SerializedName("labelActivityTypeCode")
    val labelActivityTypeCode: String? = null,
    @SerializedName("labelAirportCode")
    val labelAirportCode: String? = null,
    @SerializedName("labelAdditionalDetails")
    val labelAdditionalDetails: String? = null,
    @SerializedName("iconArrowDown")
    val iconArrowDown: Icon? = null,
    @SerializedName("labelsAdditionalDetails")
    val labelsAdditionalDetails: LabelsAdditionalDetails? = null
)
