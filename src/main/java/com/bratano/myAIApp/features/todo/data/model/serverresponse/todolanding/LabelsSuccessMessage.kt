/*
 * Carries one success-message string for each of six request types, each mapped by Gson from the
 * JSON key of the same name.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field as an empty string rather than null, but a JSON
 * null still comes through as null.
 */
data class LabelsSuccessMessage(
    @SerializedName("acmRequest")
    val acmRequest: String? = "",
    @SerializedName("businessVisaNocRequest")
    val businessVisaNocRequest: String? = "",
    @SerializedName("learningRequest")
    val learningRequest: String? = "",
    @SerializedName("leaveRequest")
    val leaveRequest: String? = "",
    @SerializedName("personalVisaNocRequest")
    val personalVisaNocRequest: String? = "",
    @SerializedName("outOfOfficeDutyRequest")
    val outOfOfficeDutyRequest: String? = ""
)
