/*
 * Payload of the region search reply, wrapping a list of CalenderData entries.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse

import com.google.gson.annotations.SerializedName

data class RegionData(
    @SerializedName("calenderData") var calenderData: ArrayList<CalenderData> = arrayListOf()
)
