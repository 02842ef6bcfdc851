/*
 * Gson model of one page of a user's requests, with their total count and a flag for a further
 * page.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OutOfOfficeDutyData(
    @SerializedName("totalCount") var totalCount: Int,
    @SerializedName("nextPage") var nextPage: Boolean,
    @SerializedName("outOfOfficeDutyRequests") var outOfOfficeDutyRequests: List<UserOODRequestsResponse>,
)
