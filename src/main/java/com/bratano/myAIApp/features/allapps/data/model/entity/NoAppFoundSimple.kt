/*
 * Holds the image and title of an empty-list message, without a subtitle; both default to null.
 */
package com.bratano.myAIApp.features.allapps.data.model.entity

data class NoAppFoundSimple (
    val imageNoAppFound:String? = null,
    val labelNoAppFoundTitle: String? = null,
)
