/*
 * Same nullable title and icon fields as LeaveHistoryStatusTab, yet a separate type.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveStatusTab(
    val labelTitle: String? = null,
    val icon: String? = null,
    val selectedIcon: String? = null
)
