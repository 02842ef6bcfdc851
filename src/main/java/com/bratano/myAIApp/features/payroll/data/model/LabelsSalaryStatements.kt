/*
 * Gson-mapped salary statement labels: a calendar icon, month-and-year picker texts, an apply
 * label, a title, filter pills, and form labels for off-cycle slips and payslips.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null rather than empty, so an empty list and a missing list can be told apart.
 */
data class LabelsSalaryStatements(
    @SerializedName("iconCalendar")
    val iconCalendar: Icon? = null,
    @SerializedName("labelApply")
    val labelApply: String? = null,
    @SerializedName("labelMonthAndYear")
    val labelMonthAndYear: String? = null,
    @SerializedName("labelSelectMonthAndYear")
    val labelSelectMonthAndYear: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<LabelsFilterPill>? = null,
    @SerializedName("labelsOffCycleSlips")
    val labelsOffCycleSlips: List<LabelsFormDataRes>? = null,
    @SerializedName("labelsPayslips")
    val labelsPayslips: List<LabelsFormDataRes>? = null,
)
