/*
 * Gson model carrying two optional SVG strings, imageSvg and iconSvg, which are null when missing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class IconOrImageData (
    @SerializedName("imageSvg")
    val imageSvg : String? = null,
    @SerializedName("iconSvg")
    val iconSvg : String? = null
)
