/*
 * Holds one away-from-office request read from JSON. It has dates, an Int duration, a reason, a
 * status, an approver comment and attached Document entries. Three flags tell whether viewing
 * documents, withdrawing and editing are enabled.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only documents has a default. Every field is nullable, so each flag may be absent as well as
 * true or false.
 */
data class AwayFromOfficeData(
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("duration") val duration: Int?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("actionDate") val actionDate: String?,
    @SerializedName("submittedDate") val submittedDate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("documents") val documents: List<Document>? = null,
    @SerializedName("isViewDocumentEnabled") val isViewDocumentEnabled: Boolean?,
    @SerializedName("approverComment") val approverComment: String?,
    @SerializedName("isWithdrawEnabled") val isWithdrawEnabled: Boolean?,
    @SerializedName("isEditEnabled") val isEditEnabled: Boolean?
)
