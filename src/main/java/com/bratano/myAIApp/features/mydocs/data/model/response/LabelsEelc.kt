/*
 * Carries a document card's labels and icons, which Gson parses from the JSON key named in each
 * SerializedName. Every field defaults to null, so a payload with missing keys still parses, and
 * callers must handle nulls.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The empty-state content arrives nested as its own LabelsEmptyCard object.
 */
data class LabelsEelc(
    @SerializedName("iconDocument")
    val iconDocument: Icon? = null,
    @SerializedName("iconFav")
    val iconFav: Icon? = null,
    @SerializedName("iconFavSelected")
    val iconFavSelected: Icon? = null,
    @SerializedName("iconView")
    val iconView: Icon? = null,
    @SerializedName("labelDownload")
    val labelDownload: String? = null,
    @SerializedName("labelErrorDownload")
    val labelErrorDownload: String? = null,
    @SerializedName("labelFleetType")
    val labelFleetType: String? = null,
    @SerializedName("labelSuccessDownload")
    val labelSuccessDownload: String? = null,
    @SerializedName("labelView")
    val labelView: String? = null,
    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = null
)
