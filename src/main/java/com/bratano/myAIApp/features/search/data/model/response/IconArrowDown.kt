/*
 * Holds one arrow-down icon's PNG, SVG and PDF paths as Gson reads them from a response.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each path defaults to null, so a JSON key that is absent leaves its field null.
 */
data class IconArrowDown(
    @SerializedName("iconPng")
    val iconPng: String? = null,
    @SerializedName("iconSvg")
    val iconSvg: String? = null,
    @SerializedName("iconPdf")
    val iconPdf: String? = null
)
