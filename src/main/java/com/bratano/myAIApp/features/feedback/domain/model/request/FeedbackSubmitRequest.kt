/*
 * Gson-serialized feedback submission body in which only channel is non-null; the use case
 * overwrites userId and functionDesc before sending.
 */
package com.bratano.myAIApp.features.feedback.domain.model.request

import com.google.gson.annotations.SerializedName

data class FeedbackSubmitRequest(
    @SerializedName("comments") var comments: String?,
    @SerializedName("rating") var rating: Int?,
    @SerializedName("userId") var userId: String?,
    @SerializedName("channel") var channel: String,
    @SerializedName("functionDesc") var functionDesc: String?
)
