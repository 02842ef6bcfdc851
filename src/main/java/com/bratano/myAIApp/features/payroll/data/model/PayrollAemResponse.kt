/*
 * Gson response whose only field is labelsPayroll, which is null when the key is absent.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class PayrollAemResponse(
    @SerializedName("labelsPayroll")
    val labelsPayroll: LabelsPayrollResponse? = null
)
