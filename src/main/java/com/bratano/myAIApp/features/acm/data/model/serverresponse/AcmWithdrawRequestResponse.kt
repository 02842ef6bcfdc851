/*
 * Wraps the data object of a withdraw response.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

/**
 * It stays null when the JSON has no data key.
 */
data class AcmWithdrawRequestResponse(
    @SerializedName("data")
    val data: Data? = null
)
