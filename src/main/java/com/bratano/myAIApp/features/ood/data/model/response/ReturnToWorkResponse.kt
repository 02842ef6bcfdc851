/*
 * Wraps the returnToWorkData list, which stays null when the key is absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ReturnToWorkResponse(
    @SerializedName("returnToWorkData")
    val returnToWorkData: List<ReturnToWorkData>? = null
)
