/*
 * Gson-mapped holder for one financial-year label, which may be null.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class FinancialYear(

    // Financial Year
    @SerializedName("financialYear")
    val financialYear: String?
)
