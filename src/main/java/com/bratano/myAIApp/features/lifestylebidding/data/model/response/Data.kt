/*
 * Wraps a response's flights list; if the flights key is missing, the list stays empty rather than
 * null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("flights") val flights: List<Flight>? = arrayListOf()
)
