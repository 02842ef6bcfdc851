/*
 * Holds an FAQ section's title and its list of resources, which Gson reads from the labelTitle and
 * resources keys.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelsFaqs(
    @SerializedName("labelTitle") var labelTitle: String,
    @SerializedName("resources") var resources: List<FaqResource>,
)
