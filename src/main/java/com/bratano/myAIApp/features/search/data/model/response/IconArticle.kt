package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Field order differs from siblings; Gson matches by name, so harmless.
 */
data class IconArticle(
    @SerializedName("iconPdf")
    val iconPdf: String? = null,
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconArticle(iconPath: String) = IconArticle(iconSvg = iconPath)
