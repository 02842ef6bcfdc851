/*
 * Has the same three iconPng, iconSvg and iconPdf string fields as IconData, read by Gson.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class IconSuccessToast(
    @SerializedName("iconPng") val iconPng: String,
    @SerializedName("iconSvg") val iconSvg: String,
    @SerializedName("iconPdf") val iconPdf: String
)
