/*
 * Bundles one learning request's personal details, card content, action labels and view icon into
 * a single value.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import com.bratano.myaiappcomponents.common.Label

/**
 * courseId may be null, and showTeamRequests stays false unless set.
 */
data class LearningDetailsData(
    val courseId: String?,
    val personalDetails: PersonalDetailsData,
    val learningDetailsCardData: LearningDetailsCardData,
    val viewTeamRequestLabel: Label,
    val viewDetailsLabel: Label,
    val viewIcon: String,
    val showTeamRequests: Boolean = false
)
