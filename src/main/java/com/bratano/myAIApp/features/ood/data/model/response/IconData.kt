package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

// Icon Models (consistent structure across all icons)
data class IconData(
    @SerializedName("iconPng") val iconPng: String,
    @SerializedName("iconSvg") val iconSvg: String,
    @SerializedName("iconPdf") val iconPdf: String
)
