/*
 * Gson model of one crew activity: an activity label with its start and end times kept as raw
 * strings, and a crew id.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * crewId is private, so callers cannot read it, yet it still takes part in equals, hashCode and
 * toString.
 */
data class CrewActivityResponseItem(
    @SerializedName("activityStartTime") val activityStartTime: String?,
    @SerializedName("activityEndTime") val activityEndTime: String?,
    @SerializedName("crewId") private val crewId: String? = "10000001",
    @SerializedName("activity") val activity: String?
)
