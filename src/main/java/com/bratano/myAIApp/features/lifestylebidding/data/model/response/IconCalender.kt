/*
 * Maps the three icon keys to nullable strings, but lists iconPdf first, so positional
 * construction and componentN order differ from the sibling icon classes.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconCalender(
    @SerializedName("iconPdf") val iconPdf: String? = null,
    @SerializedName("iconPng") val iconPng: String? = null,
    @SerializedName("iconSvg") val iconSvg: String? = null
)
