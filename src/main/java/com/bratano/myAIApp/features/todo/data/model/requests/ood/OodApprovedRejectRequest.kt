/*
 * Gson request body carrying a request id, a status and an employee id; its private fields can be
 * set only through the constructor.
 */
package com.bratano.myAIApp.features.todo.data.model.requests.ood

import com.google.gson.annotations.SerializedName

/**
 * A plain class, unlike its siblings, so instances compare by identity and get no generated
 * toString or copy.
 */
class OodApprovedRejectRequest (
    @SerializedName("requestId") private val requestId: String? = null,
    @SerializedName("status") private val status : String? = null,
    @SerializedName("employeeId") private val employeeId: String? = null,
){
}
