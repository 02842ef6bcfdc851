/*
 * Holds the title, subtitle and button labels, the image URL and the button icon for a social
 * banner card.
 */
package com.bratano.myaiappcomponents.home

import com.bratano.myaiappcomponents.common.Label

data class SocialBannerCardData(
    val title: Label,
    val subTitle: Label,
    val imageUrl: String,
    val buttonLabel: Label,
    val buttonIcon: String
)
