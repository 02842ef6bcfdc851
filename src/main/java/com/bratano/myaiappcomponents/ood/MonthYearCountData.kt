/*
 * Pairs current-month and current-year headings with their counts, which are held as strings
 * rather than numbers, alongside a taken label and an info icon URL.
 */
package com.bratano.myaiappcomponents.ood

import com.bratano.myaiappcomponents.common.Label

data class MonthYearCountData(
    val labelTaken: String,
    val infoIconUrl: String,
    val headingTextCurrentMonth: Label,
    val headingTextCurrentYear: Label,
    val currentYearCount: String,
    val currentMonthCount: String
)
