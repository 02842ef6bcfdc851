/*
 * Carries the texts and flag image for a duty card, which Gson fills from JSON keys that match the
 * property names.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the payload leaves that
 * field null.
 */
data class LabelsDutyCard(
    @SerializedName("imageDutyFlag")           val imageDutyFlag         : Image?  = null,
    @SerializedName("labelDuty")               val labelDuty             : String? = null,
    @SerializedName("labelDutyType")           val labelDutyType         : String? = null,
    @SerializedName("labelDate")               val labelDate             : String? = null,
    @SerializedName("labelTerminal")           val labelTerminal         : String? = null,
    @SerializedName("labelLocation")           val labelLocation         : String? = null
)
