/*
 * One option read by Gson, with a label, a value and nullable isEnabled and isActive flags; any
 * absent key leaves its field null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelNocTypeOption(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("isActive") val isActive: Boolean? = null
)
