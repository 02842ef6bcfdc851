/*
 * Holds one title and subtitle pair read by Gson. SerializedName fixes the JSON keys, and either
 * value may be null.
 */
package com.bratano.myAIApp.features.whatsNew.data.source.model

import com.google.gson.annotations.SerializedName

data class LabelsOnBoarding(
    @SerializedName("labelSubtitle")
    val labelSubtitle: String?,
    @SerializedName("labelTitle")
    val labelTitle: String?
)
