/*
 * Gson response model pairing an event type string with nested event data; absent keys leave null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class UpcomingDataList(
    @SerializedName("eventType")
    val eventType: String? = null,
    @SerializedName("eventJson")
    val eventData: UpcomingEventData? = null
)
