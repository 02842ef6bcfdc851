package com.bratano.myAIApp.features.feedback.data.model

import com.google.gson.annotations.SerializedName

/**
 * Feedback labels as read from JSON
 */
data class LabelsFeedback(
    @SerializedName("labelFeedbackSlider")
    val labelFeedbackSlider: List<LabelFeedbackSlider>? = null,

    @SerializedName("labelForm")
    val labelForm: LabelForm? = null,

    @SerializedName("labelSubtitle")
    val labelSubtitle: String? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("labelsFeedbackSuccessDialog")
    val labelsFeedbackSuccessDialog: LabelsFeedbackSuccessDialog? = null
)
