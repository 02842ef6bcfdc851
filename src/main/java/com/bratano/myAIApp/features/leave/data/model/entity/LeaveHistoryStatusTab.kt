package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * Status tab of the leave history: its title and its normal and selected icons.
 */
data class LeaveHistoryStatusTab(
    val labelTitle: String? = null,
    val icon: String? = null,
    val selectedIcon: String? = null
)
