/*
 * One element of the return-to-work date body's list, holding request id, employee id and start
 * and end dates as nullable strings under matching keys.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class ReturnDateTodoList(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("employeeId")
    val employeeId: String? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null
)
