/*
 * Describes one filter pill, with its label, value, icons and flags, which Gson maps from the
 * named JSON keys.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * isActive and isEnabled are nullable Booleans, so a missing key leaves null rather than false,
 * and callers must choose a fallback.
 */
data class LabelsFilterPill(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("iconPosition")
    val iconPosition: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("selectedIcon")
    val selectedIcon: Icon? = null,
    @SerializedName("value")
    val value: String? = null
)
