/*
 * Carries the title, the description and the no-data image for an empty-state card, parsed by Gson
 * from JSON.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Each field is null when its key is missing.
 */
data class LabelsEmptyCard(
    @SerializedName("imageNoData")                  val imageNoData                 : Image?  = null,
    @SerializedName("labelDescription")             val labelDescription            : String? = null,
    @SerializedName("labelTitle")                   val labelTitle                  : String? = null
)
