/*
 * Holds the labels for a standby card: an image, the standby text and its type, and captions for
 * date, location and terminal.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty or partial JSON object still parses, and whatever
 * draws the card must handle missing captions.
 */
@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsStandbyCard(

    @SerializedName("imageINSTBY")
    val imageINSTBY: Image? = null,

    @SerializedName("labelStandby")
    val labelStandby: String? = null,

    @SerializedName("labelStandbyType")
    val labelStandbyType: String? = null,

    @SerializedName("labelDate")
    val labelDate: String? = null,

    @SerializedName("labelLocation")
    val labelLocation: String? = null,

    @SerializedName("labelTerminal")
    val labelTerminal: String? = null
)
