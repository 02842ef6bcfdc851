package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all three strings, including null values.
 */
data class IconClose(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("iconPdf")
    val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconClose(iconPath: String) = IconClose(iconSvg = iconPath)
