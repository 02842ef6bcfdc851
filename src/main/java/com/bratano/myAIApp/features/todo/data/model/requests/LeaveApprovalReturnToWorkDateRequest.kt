/*
 * Gson body pairing a manager staff id with a list of ReturnDateTodoList entries; the list is a
 * var, so it can be set after construction.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class LeaveApprovalReturnToWorkDateRequest(
    @SerializedName("managerStaffId")
    val managerStaffId: String? = null,
    @SerializedName("returnDateTodoList")
    var returnDateTodoList: List< ReturnDateTodoList>? = null
)
