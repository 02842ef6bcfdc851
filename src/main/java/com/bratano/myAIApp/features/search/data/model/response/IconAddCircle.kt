package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key stays null.
 */
data class IconAddCircle(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("iconPdf")
    val iconPdf: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconAddCircle(iconPath: String) = IconAddCircle(iconSvg = iconPath)
