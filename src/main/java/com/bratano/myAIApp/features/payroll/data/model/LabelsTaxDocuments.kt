/*
 * Gson response model that holds the tax documents labels. Each property is read from the JSON key
 * named in its SerializedName annotation and stays null when that key is missing.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Form labels are nested LabelsFormDataRes objects and the arrow is an Icon, unlike the plain
 * String and LabelsFormData types in LabelsTaxDocumentsData.
 */
data class LabelsTaxDocuments(
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,
    @SerializedName("labelApply")
    val labelApply: String? = null,
    @SerializedName("labelForm12BB")
    val labelForm12BB: LabelsFormDataRes? = null,
    @SerializedName("labelForm16PartA")
    val labelForm16PartA: LabelsFormDataRes? = null,
    @SerializedName("labelForm16PartB")
    val labelForm16PartB: LabelsFormDataRes? = null,
    @SerializedName("labelMore")
    val labelMore: String? = null,
    @SerializedName("labelSelectFinancialYear")
    val labelSelectFinancialYear: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelsForm16")
    val labelsForm16: LabelsFormDataRes? = null
)
