/*
 * Holds the feedback screen content: title, subtitle, slider options and form, each optional and
 * defaulting to null.
 */
package com.bratano.myAIApp.features.feedback.domain.model

import com.bratano.myaiappcomponents.common.Label

data class FeedbackData(
    val labelTitle: Label? = null,
    val labelSubtitle: Label? = null,
    val labelFeedbackSlider: List<FeedbackSlider>? = null,
    val labelForm: Form? = null
)
