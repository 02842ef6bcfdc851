/*
 * Settings for the business visa NOC request type: its enable flags, label and path parameters.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * When built directly, isEnabledMobile takes the isEnabled argument, so isEnabled = true alone
 * makes both true.
 */
data class BusinessVisaNocRequest(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    @SerializedName("isEnabledMobile")
    val isEnabledMobile: Boolean? = isEnabled,
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("pathParams")
    val pathParams: String? = ""
)
