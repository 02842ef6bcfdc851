/*
 * Holds a title string and two Icon objects, each read by Gson from its annotated key; an absent
 * key leaves null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsApps(
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("iconOneId") val iconOneId: Icon? = null,
    @SerializedName("iconShare") val iconShare: Icon? = null
)
