package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.Label

/**
 * Nothing here keeps filterCount equal to the size of filterValues.
 */
data class FilterCard(
    val filterLabel: Label,
    val filterSelectedIcon: String?,
    val filterUnselectedIcon: String?,
    val isFilteredApplied: Boolean,
    val filterCount: Int?,
    val filterValues: List<FilterValue>? = null
)
