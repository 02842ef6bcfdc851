/*
 * Describes the empty-state card shown with no data: an optional Image plus title and description
 * strings. All three default to null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class LabelsEmptyCard (@SerializedName("imageNoData")       val imageNoData       : Image? = null,
                            @SerializedName("labelDescription")  val labelDescription  : String? = null,
                            @SerializedName("labelTitle")        val labelTitle        : String? = null)
