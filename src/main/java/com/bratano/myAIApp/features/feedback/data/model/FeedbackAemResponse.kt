/*
 * Gson model of the response top level, holding one optional labelsFeedback object.
 */
package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

data class FeedbackAemResponse(

    @SerializedName("labelsFeedback")
    val labelsFeedback: LabelsFeedback? = null
)
