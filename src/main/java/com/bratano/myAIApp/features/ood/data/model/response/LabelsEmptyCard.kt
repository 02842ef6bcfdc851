/*
 * Carries an empty-state card's image and title text, which Gson fills from JSON keys named like
 * each property.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelsEmptyCard(
    @SerializedName("imageNoData") var imageNoData: ImageNoData,
    @SerializedName("labelTitle") var labelTitle: String,
)
