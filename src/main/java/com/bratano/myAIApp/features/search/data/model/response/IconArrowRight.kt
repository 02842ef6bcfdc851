package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving Gson a no-argument constructor to call.
 */
data class IconArrowRight(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("iconPdf")
    val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconArrowRight(iconPath: String) = IconArrowRight(iconSvg = iconPath)
