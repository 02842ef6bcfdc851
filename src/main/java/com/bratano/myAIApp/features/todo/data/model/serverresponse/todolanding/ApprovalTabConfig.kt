package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * Configuration for a ToDo tab
 */
data class ApprovalTabConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,

    @SerializedName("isEnabledMobile")
    val isEnabledMobile: Boolean? = isEnabled,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("pathParams")
    val pathParams : String? = null,
)
