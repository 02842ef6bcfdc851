/*
 * Holds the labels, values and icon strings that fill one learning-details card, as plain
 * immutable data with no logic of its own.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import com.bratano.myaiappcomponents.common.Label

/**
 * timeRemaining, comment and commentLabel default to null and may be left out, while
 * teamRequestCountValue and teamRequestValue may be null but must still be passed.
 */
data class LearningDetailsCardData(
    val headerLabel: Label,
    val headerIcon: String,
    val courseName: String,
    val courseVendor: String,
    val timeRemainingLabel: String,
    val timeRemaining: Int? = null,
    val timeRemainingIcon: String,
    val courseDescription: String,
    val courseLocation: String,
    val startDateLabel: Label,
    val startDateValue: String,
    val endDateLabel: Label,
    val endDateValue: String,
    val timeLabel: Label,
    val timeValue: String,
    val teamRequestCountLabel: Label,
    val teamRequestCountValue: String?,
    val teamRequestValue: String?,
    val durationLabel: Label,
    val durationValue: String,
    val comment: String? = null,
    val commentLabel: Label? = null
)
