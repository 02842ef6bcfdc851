/*
 * Holds the trophy icon and texts for an empty awards state, filled from JSON by Gson through the
 * serialized key names.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelNoAwardFound(
    @SerializedName("iconTrophy")
    val iconTrophy: Icon? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("labelNoAward")
    val labelNoAward: String? = null
)
