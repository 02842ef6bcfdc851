/*
 * Holds one holiday entry's labels: a mood icon given as a plain string, its criticality, a
 * numeric duration, and an external link with its flag.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The external flag is a nullable Boolean, so a missing value is null, not false.
 */
data class LabelHolidaysList(
    @SerializedName("iconMood")
    val iconMood: String? = null,
    @SerializedName("labelCriticality")
    val labelCriticality: String? = null,
    @SerializedName("labelDuration")
    val labelDuration: Int? = null,
    @SerializedName("labelExternalLink")
    val labelExternalLink: String? = null,
    @SerializedName("labelIsExternal")
    val labelIsExternal: Boolean? = null
)
