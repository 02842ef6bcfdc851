/*
 * Describes one leave history row as Gson reads it, with every value held as nullable text except
 * isEditable, which is a non-null Boolean.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveHistory(
    @SerializedName("leaveType") val leaveType: String? = null,
    @SerializedName("leaveSubmittedDate") val leaveSubmittedDate: String? = null,
    @SerializedName("leaveFrom") val leaveFrom: String? = null,
    @SerializedName("leaveTo") val leaveTo: String? = null,
    @SerializedName("leaveDuration") val leaveDuration: String? = null,
    @SerializedName("returnToWork") val returnToWork: String? = null,
    @SerializedName("leaveReason") val leaveReason: String? = null,
    @SerializedName("leaveStatus") val leaveStatus: String? = null,
    @SerializedName("isEditable") val isEditable: Boolean = false,
    @SerializedName("viewCommentIcon") val viewCommentIcon: String? = null
)
