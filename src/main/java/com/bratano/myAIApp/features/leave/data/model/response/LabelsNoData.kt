/*
 * Gson model for an image, title and subtitle; each property defaults to null, so any absent JSON
 * key leaves it null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class LabelsNoData(
    @SerializedName("imageNodata")
    val imageNodata: Image? = null,
    @SerializedName("labelSubtitle")
    val labelSubtitle: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
