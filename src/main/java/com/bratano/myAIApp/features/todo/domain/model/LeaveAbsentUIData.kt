/*
 * Holds a calendar icon and a selected tab index, zero by default.
 */
package com.bratano.myAIApp.features.todo.domain.model

data class LeaveAbsentUIData(
    val calendarIcon: String? = null,
    val selectedTab: Int = 0
)
