/*
 * Describes one tab of the recency sheet by its string id, title and icon, all nullable and filled
 * from the matching JSON keys.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelRecencyTabDetail(
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
