/*
 * Holds the image and title shown for an empty state, and either may be absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null, so JSON lacking either key decodes with that field null.
 */
@StabilityInferred(parameters = 0)
data class LabelsNoData(
    @SerializedName("imageNoData") val imageNoData: Icon? = null,
    @SerializedName("labelTitle")  val labelTitle: String? = null
)
