/*
 * Uses the same JSON keys as FilterPill, but every field is a nullable val that defaults to null.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys missing
 * from the JSON stay null.
 */
data class HistoryFilterPill(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("selectedIcon")
    val selectedIcon: Icon? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("iconPosition")
    val iconPosition: String? = null
)
