/*
 * Gson body sending a request id with start and end dates as plain strings; nothing here checks
 * their format.
 */
package com.bratano.myAIApp.features.todo.data.model.requests.ood

import com.google.gson.annotations.SerializedName

data class OodReturnToWorkRequest (
    @SerializedName("requestId") private val requestId: String? = null,
    @SerializedName("startDate") private val startDate: String? = null,
    @SerializedName("endDate") private val endDate: String? = null
){

}
