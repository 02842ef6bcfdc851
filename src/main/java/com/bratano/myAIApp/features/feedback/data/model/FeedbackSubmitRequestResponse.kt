/*
 * Gson model of a submit reply, with an untyped data payload and an optional status.
 */
package com.bratano.myAIApp.features.feedback.data.model

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class FeedbackSubmitRequestResponse(

    @SerializedName("data")
    val data: Any? = null,

    @SerializedName("status")
    val status: Status? = null
)
