package com.bratano.myaiappcomponents.leaves

import com.bratano.myaiappcomponents.common.Label

/**
 * Data class to hold leave card related values
 *
 * @property clockIcon set clock icon
 * @property editIcon set edit icon
 * @property leaveDetails contains leave details values
 * @property leaveStatus set leave status
 * @property isEditable set condition for editable
 * @property leavesLabel set label for type of leave
 * @property withdrawLabel set label for withdraw button
 * @property viewCommentLabel set label for view comment button
 * @property iconRight set right icon for view comment button
 * @property viewDocumentsLabel set label for view document button
 * @property viewDocumentsIcon set icon for view document button
 * @property returnToWorkRequest set return to work data
 */

data class LeaveCardDetail(
    val clockIcon: String?,
    val editIcon: String?,
    val leaveDetails: LeaveDetails,
    val leaveStatus: String,
    val isEditable: Boolean,
    val leavesLabel: Label,
    val withdrawLabel: Label,
    val viewCommentLabel: Label,
    val iconRight: String?,
    val viewDocumentsLabel: Label,
    val viewDocumentsIcon: String?,
    val returnToWorkRequest: List<ReturnToWorkRequestCard>? = null,
)
