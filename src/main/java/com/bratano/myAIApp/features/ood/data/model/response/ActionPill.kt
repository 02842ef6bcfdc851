/*
 * Holds one action pill read from JSON. It has a label, a value, start and end icons and a
 * redirect URL, all as mutable, non-null properties.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class ActionPill(
    @SerializedName("label") var label: String,
    @SerializedName("value") var value: String,
    @SerializedName("iconStart") var iconStart: Icon,
    @SerializedName("iconEnd") var iconEnd: Icon,
    @SerializedName("redirectUrl") var redirectUrl: String
)
