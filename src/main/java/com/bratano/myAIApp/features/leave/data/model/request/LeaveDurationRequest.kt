/*
 * Carries a non-null leave code and start and end date strings, serialized by Gson under the same
 * key names.
 */
package com.bratano.myAIApp.features.leave.data.model.request

import com.google.gson.annotations.SerializedName

data class LeaveDurationRequest(
    @SerializedName("leaveCode") private val leaveCode: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
