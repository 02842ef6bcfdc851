/*
 * Gson model of string values, each bound to the JSON key in its @SerializedName, plus a nested
 * LabelsAttachments object.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a key absent from the JSON stays null.
 */
data class LabelsViewAllDetails(
    @SerializedName("labelTitle")
    val labelTitle : String? = null,
    @SerializedName("labelDuration")
    val labelDuration : String? = null,
    @SerializedName("labelFrom")
    val labelFrom : String? = null,
    @SerializedName("labelTo")
    val labelTo : String? = null,
    @SerializedName("labelTravelDestination")
    val labelTravelDestination : String? = null,
    @SerializedName("labelTypeOfEntry")
    val labelTypeOfEntry : String? = null,
    @SerializedName("labelsAttachments")
    val labelsAttachments : LabelsAttachments? = null,
)
