/*
 * A selectable filter pill as Gson reads it from JSON; every field defaults to null, so any
 * missing key stays null.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * isActive and isEnabled are var, so they can be reassigned after parsing; the other fields are
 * read-only.
 */
data class LabelsFilterPill(
    @SerializedName("icon") val icon: Icon? = null,
    @SerializedName("iconPosition") val iconPosition: String? = null,
    @SerializedName("isActive") var isActive: Boolean? = null,
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("selectedIcon") val selectedIcon: Icon? = null,
    @SerializedName("value") val value: String? = null
)
