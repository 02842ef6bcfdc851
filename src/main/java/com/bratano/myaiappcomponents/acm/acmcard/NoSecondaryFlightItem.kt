package com.bratano.myaiappcomponents.acm.acmcard

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * City codes are plain strings, with no format check or check that they differ.
 */
data class NoSecondaryFlightItem(
    val image: IconData,
    val title: Label,
    val iconLongArrowRight: IconData,
    val departureCityCode: String,
    val arrivalCityCode: String
)
