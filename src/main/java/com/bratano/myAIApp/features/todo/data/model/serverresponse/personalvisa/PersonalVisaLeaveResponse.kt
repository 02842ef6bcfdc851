package com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa

import com.google.gson.annotations.SerializedName

/**
 * Leave types and leave type codes for a personal visa request
 */
data class PersonalVisaLeaveResponse(
    @SerializedName("leaveTypes") val leaveTypes: List<PersonalVisaLeaveItem>? = null,
    @SerializedName("leaveTypeCodes") val leaveTypeCodes: List<String>? = null
)
