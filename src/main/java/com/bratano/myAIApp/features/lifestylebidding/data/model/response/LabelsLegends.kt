/*
 * Gson-mapped legend entry pairing a label with a value, both nullable.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsLegends(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
)
