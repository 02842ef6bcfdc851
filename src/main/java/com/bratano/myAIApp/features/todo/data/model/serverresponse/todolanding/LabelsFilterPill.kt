/*
 * Holds one filter pill from the to-do landing response, parsed with Gson; every field is nullable
 * and defaults to null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null, so isActive and isEnabled can be true, false
 * or unset.
 */
data class LabelsFilterPill(
    @SerializedName("icon")
    val icon: ToDoAemIcon? = null,
    @SerializedName("iconPosition")
    val iconPosition: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("selectedIcon")
    val selectedIcon: ToDoAemIcon? = null,
    @SerializedName("value")
    val value: String? = null
)
