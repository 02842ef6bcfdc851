/*
 * Holds one absent user's leave details for the card; every field is nullable, so readers need
 * fallbacks.
 */
package com.bratano.myaiappcomponents.todo

data class AbsentUserLeaveCardItem(
    val profileImageUrl: String?,
    val userName: String?,
    val leaveDuration: String?,
    val leaveType: String?,
    val dateRange: String?,
    val iconRight: String?,
    val actualStartDate:String?,
    val actualEndDate:String?
)
