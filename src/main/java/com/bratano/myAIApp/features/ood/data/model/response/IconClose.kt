/*
 * Gson maps the iconSvg, iconPng and iconPdf JSON keys to this icon's three strings.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class IconClose(
    @SerializedName("iconSvg") val iconSvg: String,
    @SerializedName("iconPng") val iconPng: String,
    @SerializedName("iconPdf") val iconPdf: String
)
