package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * No iconPdf field, so Gson ignores an iconPdf key in the JSON.
 */
data class IconPolicy(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconPolicy(iconPath: String) = IconPolicy(iconSvg = iconPath)
