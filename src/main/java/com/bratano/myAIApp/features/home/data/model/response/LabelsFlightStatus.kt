/*
 * Holds the optional flight status labels read from a JSON response by Gson, one string per
 * status.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null.
 */
data class LabelsFlightStatus(
    @SerializedName("labelCancelled")
    val labelCancelled: String? = null,
    @SerializedName("labelDelayed")
    val labelDelayed: String? = null,
    @SerializedName("labelDiverted")
    val labelDiverted: String? = null,
    @SerializedName("labelOnTime")
    val labelOnTime: String? = null
)
