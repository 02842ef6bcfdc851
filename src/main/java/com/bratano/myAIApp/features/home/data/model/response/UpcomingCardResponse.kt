package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The upcoming-events answer: one wrapper per upcoming item, each with its type and event JSON.
 * The list stays null when its key is missing.
 */
data class UpcomingCardResponse(
    @SerializedName("upcomingDataList")
    val upcomingDataList: List<UpcomingDataList>? = null
)
