/*
 * Gson reply pairing a status with a ResponseData body; missing keys leave either null.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ApprovedOODOverviewResponse(
    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("data")
    val data: ResponseData? = null
)
