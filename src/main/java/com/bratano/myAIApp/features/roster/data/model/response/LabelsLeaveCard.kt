/*
 * Carries the leave-type, from, to and duration labels and an image for a leave card, which Gson
 * maps from JSON keys named like the properties.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null, so every value here is optional.
 */
data class LabelsLeaveCard(
    @SerializedName("imageLeaves")                  val imageLeaves                 : Image?  = null,
    @SerializedName("labelLeaveType")               val labelLeaveType              : String? = null,
    @SerializedName("labelFrom")                    val labelFrom                   : String? = null,
    @SerializedName("labelTo")                      val labelTo                     : String? = null,
    @SerializedName("labelDuration")                val labelDuration               : String? = null
)
