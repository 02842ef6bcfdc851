/*
 * Holds one image and four text labels read by Gson from same-named JSON keys, each defaulting to
 * null when its key is absent. Its picture is an Image, not an Icon.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class LabelsLeaveCardRoaster(
    @SerializedName("imageLeaves")
    val imageLeaves: Image? = null,

    @SerializedName("labelLeaveType")
    val labelLeaveType: String? = null,

    @SerializedName("labelFrom")
    val labelFrom: String? = null,

    @SerializedName("labelTo")
    val labelTo: String? = null,

    @SerializedName("labelDuration")
    val labelDuration: String? = null
)
