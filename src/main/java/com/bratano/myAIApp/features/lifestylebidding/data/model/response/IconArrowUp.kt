/*
 * Gson fills these nullable strings from the "iconPng", "iconSvg" and "iconPdf" keys, and a
 * missing key leaves its field null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconArrowUp(
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null,
    @SerializedName("iconPdf") val iconPdf: String? = null
)
