/*
 * One selectable slider option: its numeric value, icon, info label and form placeholder.
 */
package com.bratano.myAIApp.features.feedback.domain.model

import com.bratano.myaiappcomponents.common.Label

data class FeedbackSlider(
    val value: Int,
    val icon: String,
    val labelInfo: Label,
    val labelFormPlaceholder: Label
)
