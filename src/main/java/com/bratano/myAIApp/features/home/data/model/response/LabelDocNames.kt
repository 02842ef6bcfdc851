/*
 * Holds two document name labels read from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The annotations, not the property names, fix the JSON keys.
 */
data class LabelDocNames(
    @SerializedName("labelCoid")
    val labelCoId: String? = null,
    @SerializedName("labelYf")
    val labelDoc: String? = null
)
