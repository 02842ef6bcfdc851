/*
 * Gson request body that carries one optional requestId, which defaults to null.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.google.gson.annotations.SerializedName

data class NocWithdrawRequest(
    @SerializedName("requestId")
    val requestId: String?=null,
)
