/*
 * Gson model for an enable flag pair, a label and a pathParams string; the label and pathParams
 * default to empty strings, not null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * isEnabledMobile copies isEnabled only when this constructor runs. An isEnabled value that Gson
 * later writes from JSON does not carry over to isEnabledMobile.
 */
data class AcmRequest(

    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,

    @SerializedName("isEnabledMobile")
    val isEnabledMobile: Boolean? = isEnabled,

    @SerializedName("label")
    val label: String? = "",

    @SerializedName("pathParams")
    val pathParams: String? = ""
)
