package com.bratano.myaiappcomponents.home

import com.bratano.myaiappcomponents.common.Label

/**
 * Content of one feature card: a leading icon, a title, a description and a trailing arrow icon.
 */
data class FeatureCardItem(
    val icon: String?,
    val title: Label?,
    val description: Label?,
    val iconArrow: String?
)
