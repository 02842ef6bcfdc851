/*
 * Gson model of one page of history entries: the entries, their total count and whether a further
 * page follows.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodHistoryDataResponse(
    @SerializedName("nextPage") var nextPage: Boolean,
    @SerializedName("totalCount") var totalCount: Int,
    @SerializedName("awayFromOfficeDataList") var awayFromOfficeDataList: List<AwayFromOfficeData>,
)
