/*
 * Gson model for one filter pill: a label and value, enabled and active flags, an icon, and a
 * separate icon for the selected state.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * iconPosition is a free-form string, and nothing here checks its value.
 */
data class FilterPill(
    @SerializedName("icon")
    var icon: Icon,
    @SerializedName("selectedIcon")
    var selectedIcon: Icon,
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("isEnabled")
    var isEnabled: Boolean,
    @SerializedName("isActive")
    var isActive: Boolean,
    @SerializedName("iconPosition")
    var iconPosition: String
)
