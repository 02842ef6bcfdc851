/*
 * Holds the text and optional icon URL shown in one balance row.
 */
package com.bratano.myaiappcomponents.internationalleave

data class ILApplyBalanceData(
    val infoIconUrl: String?,
    val description: String,
    val countDays: String
)
