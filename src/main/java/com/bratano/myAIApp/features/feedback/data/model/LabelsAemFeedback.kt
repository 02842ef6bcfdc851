package com.bratano.myAIApp.features.feedback.data.model

/**
 * Labels for the feedback screen
 */
data class LabelsAemFeedback(
    val labelFeedbackSlider: List<LabelFeedbackSlider>? = null,
    val labelForm: LabelForm? = null,
    val labelSubtitle: String? = null,
    val labelTitle: String? = null,
    val labelsFeedbackSuccessDialog: LabelsFeedbackSuccessDialog? = null
)
