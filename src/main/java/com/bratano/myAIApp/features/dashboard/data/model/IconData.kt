/*
 * Gson model holding one icon as nullable PNG and SVG strings.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class IconData(
    @SerializedName("iconPng")
    val iconPng: String?,
    @SerializedName("iconSvg")
    val iconSvg: String?
)
