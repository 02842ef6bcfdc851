/*
 * Holds display labels, an icon URL and month and year counts, all nullable and null by default;
 * the counts are strings, not numbers.
 */
package com.bratano.myAIApp.features.ood.domain.model

import com.bratano.myaiappcomponents.common.Label

data class MonthYearCountUiData(
    val labelTaken: Label? = null,
    val infoIconUrl: String? = null,
    val headingTextCurrentMonth: Label? = null,
    val headingTextCurrentYear: Label? = null,
    val currentYearCount: String? = null,
    val currentMonthCount: String? = null
)
