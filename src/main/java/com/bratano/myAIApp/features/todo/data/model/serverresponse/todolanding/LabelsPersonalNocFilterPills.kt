/*
 * Gson model for one filter pill: its label, its value and two flags.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * A missing isEnabled or isActive key defaults to true, not false.
 */
data class LabelsPersonalNocFilterPills(
    @SerializedName("label") val label: String? = "",
    @SerializedName("value") val value: String? = "",
    @SerializedName("isEnabled") val isEnabled: Boolean? = true,
    @SerializedName("isActive") val isActive: Boolean? = true
)
