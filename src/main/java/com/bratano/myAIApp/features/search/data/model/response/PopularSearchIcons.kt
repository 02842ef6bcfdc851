/*
 * Holds three nullable icon strings, one each for PNG, SVG and PDF, read by Gson under matching
 * keys.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class PopularSearchIcons(
    @SerializedName("iconPng")
    val iconPng: String?=null,
    @SerializedName("iconSvg")
    val iconSvg: String?=null,
    @SerializedName("iconPdf")
    val iconPdf: String?=null
)
