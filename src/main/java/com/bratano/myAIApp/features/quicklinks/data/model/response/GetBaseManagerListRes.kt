package com.bratano.myAIApp.features.quicklinks.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.google.gson.annotations.SerializedName

/**
 * Defines the response for getting the list of base managers.
 */

data class GetBaseManagerListRes(
    @SerializedName("data")
    var getBaseManagerData: List<GetBaseManagerData>? = null,
    @SerializedName("status")
    var status: Status? = null
)
