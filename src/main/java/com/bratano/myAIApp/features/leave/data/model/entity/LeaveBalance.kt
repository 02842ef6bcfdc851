/*
 * Holds nullable strings for one balance row. Even the days and day counts are kept as text.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveBalance(
    val id: String? = null,
    val icon: String? = null,
    val leaveType: String? = null,
    val leaveSubTitle: String? = null,
    val days: String? = null,
    val day: String? = null
)
