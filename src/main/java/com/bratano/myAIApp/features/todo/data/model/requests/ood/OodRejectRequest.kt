/*
 * Gson body for a rejection that adds a comment; all four fields are nullable strings set only
 * through the constructor, so named arguments keep them apart.
 */
package com.bratano.myAIApp.features.todo.data.model.requests.ood

import com.google.gson.annotations.SerializedName

data class OodRejectRequest (
    @SerializedName("requestId") private val requestId: String? = null,
    @SerializedName("comment") private val comment: String? = null,
    @SerializedName("employeeId") private val employeeId: String? = null,
    @SerializedName("status") private val status: String? = null,
){

}
