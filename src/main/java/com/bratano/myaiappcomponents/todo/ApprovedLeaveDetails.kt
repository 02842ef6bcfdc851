/*
 * Holds one approved leave request's nullable text values, each paired with a non-null display
 * Label; leaveDuration alone has no matching Label.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

data class ApprovedLeaveDetails(
    val leaveType: String?,
    val leaveSubmittedDate: String?,
    val leaveFrom: String?,
    val leaveTo: String?,
    val leaveDuration: String?,
    val leaveReason: String?,

    val typeLabel: Label,
    val submittedDateLabel: Label,
    val fromLabel: Label,
    val toLabel: Label,
    val reasonLabel: Label
)
