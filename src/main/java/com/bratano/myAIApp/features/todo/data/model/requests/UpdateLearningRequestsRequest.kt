/*
 * Gson body with request id, comment, employee id and status, all nullable strings that default to
 * null; status is plain text, not a fixed set of values.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class UpdateLearningRequestsRequest(
    @SerializedName("requestId")
    val requestId: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("employeeId")
    val employeeId: String? = null,
    @SerializedName("status")
    val status: String? = null
)
