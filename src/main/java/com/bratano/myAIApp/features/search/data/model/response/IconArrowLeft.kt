package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any format can be absent, so callers must handle all three being null.
 */
data class IconArrowLeft(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("iconPdf")
    val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconArrowLeft(iconPath: String) = IconArrowLeft(iconSvg = iconPath)
