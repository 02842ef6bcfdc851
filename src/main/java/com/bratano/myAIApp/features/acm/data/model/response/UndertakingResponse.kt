/*
 * One undertaking entry: its label text and selection state are required, while isEnabled and
 * isActive default to true for Kotlin callers that omit them.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

data class UndertakingResponse(
    @SerializedName("label")
    val label: String,

    @SerializedName("isSelected")
    val isSelected: Boolean,

    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,

    @SerializedName("isActive")
    val isActive: Boolean = true
)
