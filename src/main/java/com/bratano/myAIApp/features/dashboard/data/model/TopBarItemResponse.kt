/*
 * Top-level Gson response wrapping the nullable labelsHeader object.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class TopBarItemResponse(
    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHeader?
)
