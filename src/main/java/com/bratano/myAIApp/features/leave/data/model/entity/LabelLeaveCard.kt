/*
 * Wraps an optional list of LeaveStatusTab; null and an empty list stay distinct states.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LabelLeaveCard(
    val leaveStatusTabs: List<LeaveStatusTab>? = null
)
