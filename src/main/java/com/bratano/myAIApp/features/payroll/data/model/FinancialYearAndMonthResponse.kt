/*
 * Gson response envelope whose status stays private, so callers can read only the year-month data.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class FinancialYearAndMonthResponse(
    @SerializedName("status")
    private val status: Status?,

    @SerializedName("data")
    val financialYearMonthData: FinancialYearMonthData?


)
