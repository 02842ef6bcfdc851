/*
 * Holds the two labels, two image URLs and redirect URL that AwardNoInfoCard displays.
 */
package com.bratano.myaiappcomponents.home

import com.bratano.myaiappcomponents.common.Label

data class AwardNoInfoData(
    val appreciateLabel: Label,
    val appreciateTextLabel: Label,
    val iconAwardStar: String?,
    val iconGuideLighting: String?,
    val redirectionUrl: String?,
)
