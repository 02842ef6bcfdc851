/*
 * Wraps a list of increment letter records from the JSON key data together with a shared Status
 * object.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class GetIncrementLettersResponse(
    @SerializedName("data")
    val incrementLettersData: List<IncrementLettersData>? = null,
    @SerializedName("status")
    val status: Status? = null
)
