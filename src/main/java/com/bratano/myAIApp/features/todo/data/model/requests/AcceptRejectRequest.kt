/*
 * Gson request body holding a request id, status, comment, employee id and current leave status,
 * all nullable strings that default to null.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class AcceptRejectRequest (
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("employeeId")
    val employeeId: String? = null,
    @SerializedName("currentLeaveStatus")
    val currentLeaveStatus: String? = null
)
