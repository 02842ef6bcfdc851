/*
 * Groups one quick-action category: its id, a label and its list of actions, each null when the
 * JSON leaves that key out.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsQuickActions(
    @SerializedName("actionList")
    val actionList: List<Action>? = null,

    @SerializedName("categoryId")
    val categoryId: String? = null,

    @SerializedName("label")
    val label: String? = null
)
