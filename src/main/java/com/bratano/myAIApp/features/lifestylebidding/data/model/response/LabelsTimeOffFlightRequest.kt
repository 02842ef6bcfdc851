/*
 * Response model that groups a title, a subtitle and two nested card label objects parsed by Gson.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

 /**
  * Both nested objects default to fresh instances when their keys are absent.
  */
 data class LabelsTimeOffFlightRequest(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("labelsBiddingCard")
    val labelsBiddingCard: LabelsBiddingCard? = LabelsBiddingCard(),
    @SerializedName("labelsEmptyBiddingCard")
    val labelsEmptyBiddingCard: LabelsEmptyBiddingCard? = LabelsEmptyBiddingCard()
)
