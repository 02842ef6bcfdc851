/*
 * Gson-mapped payroll model pairing a year string with its MonthList entries.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so missing JSON keys leave them null.
 */
data class YearMonthList(

    @SerializedName("year")
	val year: String? = null,

    @SerializedName("monthList")
	val monthList: List<MonthList>? = null
)
