/*
 * Wraps the leave detail record under the JSON key data.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * When data is absent it defaults to an empty LeaveDetails rather than null.
 */
data class LeaveDetailsResponse(
    @SerializedName("data") val data: LeaveDetails? = LeaveDetails()
)
