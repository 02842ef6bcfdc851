package com.bratano.myaiappcomponents.home

import com.bratano.myaiappcomponents.common.Label

/**
 * Content of a [FeatureCard]: leading icon, title, description and trailing arrow icon.
 */
data class FeatureCardItem(
    val icon: String?, // Leading icon URL
    val title: Label?, // Title of the card
    val desc: Label?, // Description under the title
    val iconRightArrow: String?, // Right arrow icon URL
)
