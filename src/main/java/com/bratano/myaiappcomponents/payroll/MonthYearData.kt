/*
 * Holds a selected month as a numeric index and a year, both optional.
 */
package com.bratano.myaiappcomponents.payroll

data class MonthYearData(
    val monthIndex: Int? = null,
    val year: Int? = null
)
