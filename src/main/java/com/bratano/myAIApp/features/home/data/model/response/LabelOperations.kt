/*
 * Pairs two operation label variants read from JSON; a missing key leaves that label null, so each
 * read needs a null check.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelOperations(
    @SerializedName("labelOperationType1")
    val labelOperationType1: String? = null,
    @SerializedName("labelOperationType2")
    val labelOperationType2: String? = null
)
