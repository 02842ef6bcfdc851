/*
 * Gson model pairing a field name with its value, both nullable strings so either JSON key may be
 * absent.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.leave

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class AdditionalField(
    @SerializedName("field") val  field: String?  = null,
    @SerializedName("fieldValue") val fieldValue: String? = null
)
