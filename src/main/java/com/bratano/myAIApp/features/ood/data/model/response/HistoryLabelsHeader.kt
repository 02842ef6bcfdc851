/*
 * Gson maps the header JSON into this model: a back URL and two arrow icons, each left null when
 * its key is absent.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class HistoryLabelsHeader(
    @SerializedName("backUrl")
    val backUrl: String? = null,
    @SerializedName("iconArrowLeft")
    val iconArrowLeft: HistoryIcon? = null,
    @SerializedName("iconArrowDown")
    val iconArrowDown: HistoryIcon? = null,
)
