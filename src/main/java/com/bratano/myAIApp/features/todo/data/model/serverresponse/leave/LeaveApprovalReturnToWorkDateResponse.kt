/*
 * Carries a request's returnDate and an Int duration as Gson reads them; absent keys default to
 * null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import com.google.gson.annotations.SerializedName

data class LeaveApprovalReturnToWorkDateResponse(
    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("returnDate")
    val returnDate: String? = null,

    @SerializedName("duration")
    val duration: Int? = null
)
