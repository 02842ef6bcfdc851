/*
 * Status block used by both replies; code is 200 unless the JSON supplies another value.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code") val code: Int? = 200,
    @SerializedName("message") val message: String? = null,
    @SerializedName("errors") val errors: String? = null
)
