/*
 * A status with a code, a message and errors text, mapped by Gson; each is null when its JSON key
 * is absent.
 */
package com.bratano.myAIApp.features.common

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errors")
    val errors: String? = null,
)
