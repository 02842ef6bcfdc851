package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

/**
 * imageSvg has no default, so there is no no-argument constructor.
 */
data class Image(
    @SerializedName("imageSvg") val imageSvg: String?,
    @SerializedName("mobile") val mobile: String? = null
) {
    /** The image's source path, which callers read as `src`: the [imageSvg] key. */
    val src: String? get() = imageSvg
}
