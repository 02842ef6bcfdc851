/*
 * Holds one image URL and four Label texts for an award banner card.
 */
package com.bratano.myaiappcomponents.home

import com.bratano.myaiappcomponents.common.Label

data class AwardBannerCardData(
    val imageUrl: String,
    val title: Label,
    val subtitle: Label,
    val buttonAppreciate: Label,
    val buttonMyAwards: Label,
)
