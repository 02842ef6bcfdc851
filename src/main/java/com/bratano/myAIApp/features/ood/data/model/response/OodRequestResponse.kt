/*
 * Gson wrapper mapping the JSON "data" key onto oodRequestData, null when absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodRequestResponse(
    @SerializedName("data") val oodRequestData: OodRequestData? = null,
)
