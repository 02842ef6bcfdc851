/*
 * Holds a title, a description and a no-data image for an empty-state card; all three are nullable
 * and default to null.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class EmptyCard(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("imageNoData")
    val imageNoData: Image? = null
)
