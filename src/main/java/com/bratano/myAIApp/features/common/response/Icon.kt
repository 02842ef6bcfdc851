/*
 * Gson reads the JSON keys iconSvg and iconPng into these nullable icon strings.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("iconSvg")
    val iconSvg: String? = null,

    @SerializedName("iconPng")
    val iconPng: String? = null
)
