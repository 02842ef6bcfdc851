package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The key names must match the JSON exactly, including case.
 */
data class IconDescriptionStarred(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("iconPdf")
    val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconDescriptionStarred(iconPath: String) = IconDescriptionStarred(iconSvg = iconPath)
