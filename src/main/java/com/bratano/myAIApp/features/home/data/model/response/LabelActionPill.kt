/*
 * Describes an action label that Gson reads: optional start and end icons, an enabled flag, a
 * label, a value and a redirect URL.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * isEnabled is null when the key is absent.
 */
data class LabelActionPill(
    @SerializedName("iconEnd") val iconEnd: Icon? = null,
    @SerializedName("iconStart") val iconStart: Icon? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("value") val value: String? = null
)
