/*
 * Wraps the left-arrow icon for a header, read by Gson from JSON.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsHeaderResponse(
    @SerializedName("iconArrowLeft") val iconArrowLeft: Icon
)
