/*
 * Gson model of a response status made of a code, a message and an errors string, all nullable and
 * mutable.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName(value = "code")
    var code: Int? = null,
    @SerializedName(value = "message")
    var message: String? = null,
    @SerializedName(value = "errors")
    var errors: String? = null
)
