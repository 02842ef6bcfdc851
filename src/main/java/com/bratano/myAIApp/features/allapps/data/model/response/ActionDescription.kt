package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * App action/description label.
 *
 * - [plainText] — Raw plain-text label string.
 */
data class ActionDescription(
    @SerializedName("plaintext") val plainText: String? = null
)
