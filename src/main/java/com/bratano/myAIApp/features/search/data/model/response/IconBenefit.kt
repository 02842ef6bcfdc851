package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Has no iconPdf, so an iconPdf key in the JSON is dropped.
 */
data class IconBenefit(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null
)

/** The single-path form the search mock data builds this icon with; the path is the svg one the app reads. */
fun IconBenefit(iconPath: String) = IconBenefit(iconSvg = iconPath)
