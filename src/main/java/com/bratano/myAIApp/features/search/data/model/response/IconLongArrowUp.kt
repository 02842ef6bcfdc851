package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Listing iconPdf first changes only the positional order of componentN and copy.
 */
data class IconLongArrowUp(
    @SerializedName("iconPdf")
    val iconPdf: String? = null,
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconLongArrowUp(iconPath: String) = IconLongArrowUp(iconSvg = iconPath)
