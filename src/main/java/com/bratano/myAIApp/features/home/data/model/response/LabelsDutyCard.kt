/*
 * Holds the duty card texts and flag image that Gson parses from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other cards in this package, its image property uses the Image type, not Icon; every
 * property is nullable and stays null when its key is missing.
 */
data class LabelsDutyCard(
    @SerializedName("imageDutyFlag")
    val imageDutyFlag: Image? = null,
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
