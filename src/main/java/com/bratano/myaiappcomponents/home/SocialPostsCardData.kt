/*
 * Immutable data for a social posts card: labels for text, and plain strings for the icon and
 * image.
 */
package com.bratano.myaiappcomponents.home

import com.bratano.myaiappcomponents.common.Label

data class SocialPostsCardData(
    val headerLabel: Label,
    val headerIcon: String,
    val centerImageUrl: String,
    val channelLabel: Label,
    val description: Label,
    val lastUpdatedTime: Label
)
