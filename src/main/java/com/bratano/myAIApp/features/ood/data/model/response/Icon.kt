/*
 * Gson fills this from JSON keys naming an icon's PNG, SVG and PDF strings.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("iconPng") val iconPng: String,
    @SerializedName("iconSvg") val iconSvg: String,
    @SerializedName("iconPdf") val iconPdf: String
)
