/*
 * Top-level region search reply, pairing a Status with a RegionData payload, both defaulted.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class SearchRegionApiResponse(
    @SerializedName("status") val status: Status? = Status(),
    @SerializedName("data") val data: RegionData? = RegionData()
)
