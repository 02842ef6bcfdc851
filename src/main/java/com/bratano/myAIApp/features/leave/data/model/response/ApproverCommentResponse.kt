/*
 * Gson model carrying one nullable approver comment string, null by default.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ApproverCommentResponse(
    @SerializedName("approverComment")
    val approverComment: String? = null
)
