/*
 * A label and value pair read by Gson; a missing key leaves that field null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
)
