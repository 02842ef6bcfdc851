/*
 * Groups a year with its YearMonthData entries, and either may be null.
 */
package com.bratano.myAIApp.features.payroll.domain.model

data class YearWithMonths(
    val year: String?,
    val months: ArrayList<YearMonthData>?
)
