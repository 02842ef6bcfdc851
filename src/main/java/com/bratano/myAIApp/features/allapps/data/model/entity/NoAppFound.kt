/*
 * Holds the image, title and subtitle of an empty-list message, each null by default.
 */
package com.bratano.myAIApp.features.allapps.data.model.entity

data class NoAppFound(
    val imageNoAppFound:String? = null,
    val labelNoAppFoundTitle: String? = null,
    val labelSubtitle: String? = null
)
