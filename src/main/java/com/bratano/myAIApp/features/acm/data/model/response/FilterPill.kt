/*
 * Describes one filter pill with a label and value, an icon and a separate selected icon, an icon
 * position string, and active and enabled flags.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so building one in code must pass every argument.
 */
data class FilterPill(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("icon")
    val icon: Icon?,
    @SerializedName("selectedIcon")
    val selectedIcon: Icon?,
    @SerializedName("iconPosition")
    val iconPosition: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
)
