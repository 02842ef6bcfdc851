/*
 * Gson-mapped texts, an image and an icon for a training card, with a nested
 * LabelsAdditionalDetails block.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.bratano.myAIApp.features.roster.data.model.response.LabelsAdditionalDetails
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses. An
 * absent labelsAdditionalDetails key therefore keeps the fresh LabelsAdditionalDetails instance,
 * but an explicit JSON null replaces it with null.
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
    val labelsAdditionalDetails: LabelsAdditionalDetails? = LabelsAdditionalDetails()
)
