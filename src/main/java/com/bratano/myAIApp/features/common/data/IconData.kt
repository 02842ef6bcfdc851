/*
 * Icon reference as optional PNG and SVG strings, both null by default.
 */
package com.bratano.myAIApp.features.common.data

data class IconData(
    val iconPng: String? = null,
    val iconSvg: String? = null
)
