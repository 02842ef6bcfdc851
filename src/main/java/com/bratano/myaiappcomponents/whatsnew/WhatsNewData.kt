/*
 * Holds one what's-new entry: optional media URLs and texts, plus a mutable playing flag.
 */
package com.bratano.myaiappcomponents.whatsnew

data class WhatsNewData(
    val iconPlay: String? = null,
    val imageThumbnailUrl: String? = null,
    val videoUrl: String? = null,
    val whatNewHeading: String? = null,
    val whatNewDescription: String? = null,
    var isPlaying: Boolean
)
