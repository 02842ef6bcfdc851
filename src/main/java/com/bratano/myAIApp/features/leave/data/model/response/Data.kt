/*
 * Gson model holding a leave duration as a nullable integer and a returning-to-work date string.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("returningToWorkDate")
    val returningToWorkDate: String? = null
)
