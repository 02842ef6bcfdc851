package com.bratano.myaiappcomponents.hamburger

/**
 * Only icon and duration may be null.
 */
data class UserStatisticsCard(
    val icon: String?,
    val title: String,
    val subTitle: String,
    val duration: String?
)
