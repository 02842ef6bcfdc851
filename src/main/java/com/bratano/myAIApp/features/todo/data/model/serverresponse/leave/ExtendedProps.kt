/*
 * Mutable Gson model carrying a leave's duration, name and status as plain nullable strings.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so callers can change them after parsing.
 */
@StabilityInferred(parameters = 0)
data class ExtendedProps(
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("status") var status: String? = null
)
