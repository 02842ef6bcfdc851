/*
 * Immutable holder of five nullable strings; any field may be null, so readers must handle
 * absence.
 */
package com.bratano.myaiappcomponents.todo

data class LeaveHistoryData(
    val leaveName: String?,
    val leave: String?,
    val labelDays: String?,
    val labelDay: String?,
    val leaveIcon: String?,
)
