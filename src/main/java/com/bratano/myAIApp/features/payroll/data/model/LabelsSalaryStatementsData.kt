/*
 * Holds the same fields as LabelsSalaryStatements, but the calendar icon is a String and the lists
 * use LabelsSalaryStatementsTabs and LabelsFormData elements.
 */
package com.bratano.myAIApp.features.payroll.data.model

data class LabelsSalaryStatementsData(
    val iconCalendar: String? = null,
    val labelApply: String? = null,
    val labelMonthAndYear: String? = null,
    val labelSelectMonthAndYear: String? = null,
    val labelTitle: String? = null,
    val labelsFilterPills: List<LabelsSalaryStatementsTabs>? = null,
    val labelsOffCycleSlips: List<LabelsFormData>? = null,
    val labelsPayslips: List<LabelsFormData>? = null,
)
