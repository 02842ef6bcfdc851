/*
 * Gson maps a response's optional "message" key here, null when absent.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("message")
    val message: String? = null,
)
