/*
 * Wraps the list of return-to-work entries; the list is null when its key is missing.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ReturnToWorkResponse(
    @SerializedName("returnToWorkData") val returnToWorkData: List<ReturnToWorkData>? = null
)
