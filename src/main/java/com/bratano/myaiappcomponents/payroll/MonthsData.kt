/*
 * Pairs a month's display text with a flag marking whether it is active.
 */
package com.bratano.myaiappcomponents.payroll

data class MonthsData(val month: String, val isActive: Boolean)
