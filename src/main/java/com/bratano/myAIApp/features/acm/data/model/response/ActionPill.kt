/*
 * Describes one action pill: its label, value and description, optional icons before and after the
 * label, and a redirect URL. Every field is nullable and defaults to null, so keys missing from
 * the JSON stay null.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class ActionPill(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("iconStart")
    val iconStart: Icon? = null,
    @SerializedName("iconEnd")
    val iconEnd: Icon? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null
)
