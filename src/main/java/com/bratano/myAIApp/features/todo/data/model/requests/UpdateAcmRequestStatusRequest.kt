/*
 * Gson body with a request number, a comment and an approve flag; approve is a nullable Boolean,
 * so it may be true, false or null.
 */
package com.bratano.myAIApp.features.todo.data.model.requests

import com.google.gson.annotations.SerializedName

data class UpdateAcmRequestStatusRequest(
    @SerializedName("requestNo")
    val requestNo: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("approve")
    val approve: Boolean? = null
)
