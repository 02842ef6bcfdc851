/*
 * Gson payload of year-month and financial-year lists, either of which may be null.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

/**
 * form16List and dateList are private and untyped, so nothing outside reads them.
 */
data class FinancialYearMonthData(

    @SerializedName("yearMonthList")
    val yearMonthList: List<YearMonthList>?,

    @SerializedName("financialYearList")
    val financialYearList: List<FinancialYear>?,

    @SerializedName("form16List")
    private val form16List: Any?,

    @SerializedName("dateList")
    private val dateList: Any?
)
