/*
 * Groups the values for a team member card, and every field is nullable, so readers must handle
 * absent values.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import com.bratano.myaiappcomponents.common.Label

/**
 * Unlike PersonalDetailsData, status is typed as LearningStatus rather than a string.
 */
data class TeamMemberDetailsCardData(
    val labelLocation: Label?,
    val labelSubmittedOn: Label?,
    val status: LearningStatus?,
    val name: String?,
    val role: String?,
    val location: String?,
    val submittedOnValue: String?
)
