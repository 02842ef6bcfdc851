package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

/**
 * Status information for API responses
 */
data class Status(
    @SerializedName("code")
    private val code: Int? = null,

    @SerializedName("errors")
    private val errors: Any? = null,

    @SerializedName("message")
    private val message: String? = null
)
