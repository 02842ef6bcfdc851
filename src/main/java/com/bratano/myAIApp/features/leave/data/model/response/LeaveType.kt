/*
 * Describes one leave type by code and description, with its balance held as a String rather than
 * a number.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class LeaveType(
    @SerializedName("leaveBalance") val leaveBalance: String? = null,
    @SerializedName("leaveCode") val leaveCode: String? = null,
    @SerializedName("leaveDescription") val leaveDescription: String? = null
)
