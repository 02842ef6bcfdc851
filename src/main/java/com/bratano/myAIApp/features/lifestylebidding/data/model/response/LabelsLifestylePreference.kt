/*
 * Gson-mapped preference section labels: title, subtitle, reset icon and text, and a nested
 * LabelsLifestyleCards block.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Missing nested keys yield empty instances, not null.
 */
data class LabelsLifestylePreference(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("iconReset")
    val iconReset: IconReset? = IconReset(),
    @SerializedName("labelReset")
    val labelReset: String? = null,
    @SerializedName("labelsLifestyleCards")
    val labelsLifestyleCards: LabelsLifestyleCards? = LabelsLifestyleCards()
)
