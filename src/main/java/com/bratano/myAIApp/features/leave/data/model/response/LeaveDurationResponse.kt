/*
 * Wraps a Data payload read from the JSON key data.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The default is null, so callers must handle an absent payload.
 */
data class LeaveDurationResponse(
    @SerializedName("data") val data: Data? = null
)
