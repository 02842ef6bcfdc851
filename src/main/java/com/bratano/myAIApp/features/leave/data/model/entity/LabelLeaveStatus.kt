package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * Combines a nullable title, an empty-state card, a leave card and a list of status pills, each
 * defaulting to null.
 */
data class LabelLeaveStatus(
    val title: String? = null,
    val labelEmptyCard: LabelEmptyCard? = null,
    val labelLeaveCard: LeaveCard? = null,
    val leaveStatusPill: List<LeaveStatusPill>? = null
)
