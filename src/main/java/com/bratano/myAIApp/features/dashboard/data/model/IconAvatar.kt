/*
 * Avatar icon given as optional PNG and SVG strings, read from the JSON keys iconPng and iconSvg.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class IconAvatar(
    @SerializedName("iconPng")
    var iconPng: String? = null,
    @SerializedName("iconSvg")
    var iconSvg: String? = null
)
