/*
 * Pairs an award icon string with an optional award title.
 */
package com.bratano.myaiappcomponents.home

data class AwardInfoCardItem(
    val awardIcon: String,
    val awardTitle: String?
)
