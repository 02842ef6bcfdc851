/*
 * Bundles an approved leave's details, status, label and calendar icon into one value; only the
 * leave type may be null.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

data class ApprovedLeaveCardDetail(
    val leaveDetails: ApprovedLeaveDetails,
    val leaveType: String?,
    val leaveStatus: String,
    val leavesLabel: Label,
    val leaveCalendarIcon: String
)
