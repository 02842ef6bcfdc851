/*
 * Gson model holding separate web and mobile image strings, both nullable.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class HistoryImageWithdraw(
    @SerializedName("web")
    val web: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null
)
