/*
 * Data for one guide card: image, video URL, optional texts, play icon.
 */
package com.bratano.myaiappcomponents.footer

import com.bratano.myaiappcomponents.common.IconData

data class GuideCardItem(
    val image: String,
    val videoUrl: String,
    val title : String?,
    val desc : String?,
    val playIcon: IconData,
)
