/*
 * Holds the crew list's empty-state title and description, each null when the JSON omits it.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelCrewList(
    @SerializedName("labelNoDataDesc")
    val labelNoDataDesc: String? = null,
    @SerializedName("labelNoDataTitle")
    val labelNoDataTitle: String? = null
)
