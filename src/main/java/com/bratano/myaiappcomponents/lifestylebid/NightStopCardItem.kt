/*
 * Data for one night-stop card: three labels and three nullable image strings.
 */
package com.bratano.myaiappcomponents.lifestylebid

import com.bratano.myaiappcomponents.common.Label

data class NightStopCardItem(
    val imageLeft: String?,
    val title: Label,
    val subTitle: Label,
    val searchLabel: Label,
    val imageSearch: String?,
    val imageClose: String?,
)
