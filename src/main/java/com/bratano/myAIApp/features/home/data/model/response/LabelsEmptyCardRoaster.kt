/*
 * Gson-mapped holder of an image and two text labels for an empty card. Any key missing from the
 * JSON leaves its field null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class LabelsEmptyCardRoaster(
    @SerializedName("imageNoData")
    val imageNoData: Image? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
