package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Who approves the user's visa NOC requests; approvalDetail is null when the service found none.
 */
data class ApprovalDetailResponse(
    @SerializedName("approvalDetail")
    val approvalDetail: ApprovalDetail? = null
)

/**
 * isApproveFound tells whether an approver exists, isAutoApprove whether requests skip approval.
 */
data class ApprovalDetail(
    @SerializedName("isApproveFound")
    val isApproveFound: Boolean? = null,
    @SerializedName("isAutoApprove")
    val isAutoApprove: Boolean? = null,
    @SerializedName("approve")
    val approve: Approver? = null
)

/**
 * The approving employee as shown on the request form.
 */
data class Approver(
    @SerializedName("employeeId")
    val employeeId: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("designationDesc")
    val designationDesc: String? = null,
    @SerializedName("departmentDesc")
    val departmentDesc: String? = null,
    @SerializedName("email")
    val email: String? = null
)
