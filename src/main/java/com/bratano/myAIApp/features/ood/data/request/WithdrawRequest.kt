/*
 * Gson body carrying only the requestId, under the JSON key requestId.
 */
package com.bratano.myAIApp.features.ood.data.request

import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
    @SerializedName("requestId")
    val requestId: String
)
