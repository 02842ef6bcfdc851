/*
 * Gson model for the approvals settings, holding one settings object for each approval request
 * type.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Every field except outOfOfficeDutyRequest starts as a fresh default instance, so an absent key
 * yields an empty object, while outOfOfficeDutyRequest stays null.
 */
data class ApprovalsConfig(
    @SerializedName("acmRequest")
    val acmRequest: AcmRequest? = AcmRequest(),
    @SerializedName("businessVisaNocRequest")
    val businessVisaNocRequest: BusinessVisaNocRequest? = BusinessVisaNocRequest(),
    @SerializedName("learningRequest")
    val learningRequest: LearningRequest? = LearningRequest(),
    @SerializedName("leaveRequest")
    val leaveRequest: LeaveRequest? = LeaveRequest(),
    @SerializedName("personalVisaNocRequest")
    val personalVisaNocRequest: PersonalVisaNocRequest? = PersonalVisaNocRequest(),
    @SerializedName("outOfOfficeDutyRequest")
    val outOfOfficeDutyRequest: ApprovalTabConfig? = null
)
