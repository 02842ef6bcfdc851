/*
 * Gson model wrapping a list of Acm entries with a totalCount and an isViewMore flag, each
 * nullable.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class GetAcmRequestsResponse (
    @SerializedName("isViewMore")
    val isViewMore: Boolean? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null,
    @SerializedName("acmList")
    val acmList: List<Acm>? = null
)
