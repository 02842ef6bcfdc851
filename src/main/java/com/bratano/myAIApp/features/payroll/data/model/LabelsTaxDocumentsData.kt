/*
 * Holds the same tax document labels as LabelsTaxDocuments, but without Gson annotations, with the
 * arrow icon as a String and with form labels as LabelsFormData.
 */
package com.bratano.myAIApp.features.payroll.data.model

data class LabelsTaxDocumentsData(
    val iconDownArrow: String? = null,
    val labelApply: String? = null,
    val labelForm12BB: LabelsFormData? = null,
    val labelForm16PartA: LabelsFormData? = null,
    val labelForm16PartB: LabelsFormData? = null,
    val labelMore: String? = null,
    val labelSelectFinancialYear: String? = null,
    val labelTitle: String? = null,
    val labelsForm16: LabelsFormData? = null
)
