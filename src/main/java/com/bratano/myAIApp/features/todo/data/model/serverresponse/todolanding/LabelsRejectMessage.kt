package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Represents the labels used in the Reject Message.
 *
 *
 * @property acmRequest Label for the ACM request. Defaults to an empty string.
 * @property businessVisaNocRequest Label for the Business Visa NOC request. Defaults to an empty string.
 * @property learningRequest Label for the Learning request. Defaults to an empty string.
 * @property leaveRequest Label for the Leave request. Defaults to an empty string.
 * @property personalVisaNocRequest Label for the Personal Visa NOC request. Defaults to an empty string.
 * @property outOfOfficeDutyRequest Label for the Out of Office Duty request. Defaults to an empty string.
 *
 */
data class LabelsRejectMessage(
    @SerializedName("acmRequest")
    val acmRequest : String? = "",

    @SerializedName("businessVisaNocRequest")
    val businessVisaNocRequest : String? = "",

    @SerializedName("learningRequest")
    val learningRequest: String? = "",

    @SerializedName("leaveRequest")
    val leaveRequest: String? = "",

    @SerializedName("personalVisaNocRequest")
    val personalVisaNocRequest: String? = "",

    @SerializedName("outOfOfficeDutyRequest")
    val outOfOfficeDutyRequest: String? = ""
)
