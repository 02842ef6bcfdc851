/*
 * Wraps a list of YearsData entries from the JSON key data with a shared Status object.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class IncrementLetterResponse(
    @SerializedName("data")
    val data: List<YearsData>? = null,
    @SerializedName("status")
    val status: Status? = null
)
