/*
 * Describes a policy entry with an icon, a title and a navigation URL, each taken from JSON and
 * nullable, so a missing URL yields null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelPolicy(
    @SerializedName("iconPolicy")
    val iconPolicy: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("navigationUrl")
    val navigationUrl: String? = null
)
