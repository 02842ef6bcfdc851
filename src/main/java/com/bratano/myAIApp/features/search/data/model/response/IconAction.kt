package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Either icon format, both or neither may be present.
 */
data class IconAction(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconAction(iconPath: String) = IconAction(iconSvg = iconPath)
