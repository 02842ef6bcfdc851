/*
 * Pairs one leave's nullable type, from, to and duration strings with the labels and icon string
 * shown beside them.
 */
package com.bratano.myaiappcomponents.roster.cards

import com.bratano.myaiappcomponents.common.Label

data class LeaveDetails(
    val leaveType: String?,
    val leaveFrom: String?,
    val leaveTo: String?,
    val leaveDuration: String?,
    val typeLabel: Label,
    val submittedDateLabel: Label,
    val fromLabel: Label,
    val toLabel: Label,
    val labelLeaves: Label,
    val iconLeave: String
)
