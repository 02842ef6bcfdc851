/*
 * Holds the label texts and image of a crew leave card, which Gson fills from JSON through the
 * SerializedName keys.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so an absent key stays null.
 */
data class LabelsCrewLeaveCard(
    @SerializedName("imageLeaves")
    val imageLeaves: Icon? = null,
    @SerializedName("labelDuration")
    val labelDuration: String? = null,
    @SerializedName("labelFrom")
    val labelFrom: String? = null,
    @SerializedName("labelLeaveType")
    val labelLeaveType: String? = null,
    @SerializedName("labelTo")
    val labelTo: String? = null
)
