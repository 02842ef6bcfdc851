/*
 * Holds everything needed to show one leave record: each leave value is a nullable string, and
 * each has a matching Label field for its caption. Only returnToWork is a var, so it can be
 * reassigned after the object is built. supportedDocument defaults to null when it is not passed.
 */
package com.bratano.myaiappcomponents.leaves

import com.bratano.myaiappcomponents.common.Label

data class LeaveDetails(
    val id: String?, val leaveCode: String?, val leaveType: String?,
    val leaveSubmittedDate: String?, val leaveFrom: String?, val leaveTo: String?,
    val leaveDuration: String?, var returnToWork: String?, val leaveReason: String?,
    val labelDuration: Label, val typeLabel: Label, val submittedDateLabel: Label,
    val fromLabel: Label, val toLabel: Label, val returnToWorkLabel: Label,
    val reasonLabel: Label, val readMoreLabel: Label, val threeDots: Label,
    val supportedDocument: String? = null
)
