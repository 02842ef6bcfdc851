/*
 * Image reference as optional PNG and SVG strings, both null by default.
 */
package com.bratano.myAIApp.features.common.data

data class ImageData(
    val imagePng: String? = null,
    val imageSvg: String? = null
)
