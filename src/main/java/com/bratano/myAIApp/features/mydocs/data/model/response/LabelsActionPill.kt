/*
 * Holds a pill's label, value, optional start and end icons and a redirectUrl string, all read by
 * Gson and null when their JSON key is absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsActionPill(
    @SerializedName("iconEnd") val iconEnd: Icon? = null,
    @SerializedName("iconStart") val iconStart: Icon? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("value") val value: String? = null
)
