/*
 * Holds the icon, title and description of an empty card, parsed from JSON by Gson.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its property null.
 */
data class LabelsEmptyCard(
    @SerializedName("iconCard")
    val iconCard: Icon? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
