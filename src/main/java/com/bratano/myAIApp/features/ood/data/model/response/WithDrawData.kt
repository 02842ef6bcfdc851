/*
 * Holds the request record carried in WithdrawResponse's data field. It keeps its dates as strings
 * and also carries a duration, status, approver comment and documents. Three flags gate document
 * viewing, withdrawal and editing.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so omitted flags chain: isWithdrawEnabled copies
 * isViewDocumentEnabled, and isEditEnabled copies isWithdrawEnabled. For example,
 * WithDrawData(isViewDocumentEnabled = true) sets all three true.
 */
data class WithDrawData(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("actionDate")
    val actionDate: String? = null,
    @SerializedName("submittedDate")
    val submittedDate: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("documents")
    val documents: List<Document>? = null,

    @SerializedName("isViewDocumentEnabled")
    val isViewDocumentEnabled: Boolean? = false,

    @SerializedName("approverComment")
    val approverComment: String? = null,

    @SerializedName("isWithdrawEnabled")
    val isWithdrawEnabled: Boolean? = isViewDocumentEnabled,

    @SerializedName("isEditEnabled")
    val isEditEnabled: Boolean? = isWithdrawEnabled

)
