package com.bratano.myaiappcomponents.guide

/**
 * Data class specifically used by UI to display
 * **Guide Card Component**
 * @property iconTag is an [String] identifier to access card icon image resource from caller
 * @property labelTag is an [String] identifier to access card label image resource from caller
 * @property imageUrl is an [String] image url to access card label image resource from server
 * @property guideType is an [String]
 * @property guideTitle is an [String]
 * @property guidTypeIcon is an [Int]
 * @property guideDescription is an [String]
 * @param redirectUrl is an [String]
 */
data class GuideCardUIItem(
    val iconTag: String? = null,
    val labelTag: String? = null,
    val imageUrl: String? = null,
    val guideType: String? = null,
    val guideTitle: String? = null,
    val guidTypeIcon: Int? = null,
    val guideDescription: String? = null,
    val redirectUrl: String?=null
)
