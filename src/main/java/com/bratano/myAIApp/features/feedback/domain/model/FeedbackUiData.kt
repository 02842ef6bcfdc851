/*
 * Pairs the feedback screen content with the success dialog content; either may be null.
 */
package com.bratano.myAIApp.features.feedback.domain.model

data class FeedbackUiData(
    val feedbackData: FeedbackData?,
    val feedbackSuccessDialog: FeedbackSuccessDialog?
)
