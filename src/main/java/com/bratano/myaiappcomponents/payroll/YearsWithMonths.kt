/*
 * Pairs a year label with its list of month labels.
 */
package com.bratano.myaiappcomponents.payroll

data class YearsWithMonths(val year : String, val months : List<String>)
