/*
 * Pairs a year and a month, and both default to null.
 */
package com.bratano.myAIApp.features.payroll.domain.model

data class YearMonthData(val year: String? = null, val month: String? = null)
