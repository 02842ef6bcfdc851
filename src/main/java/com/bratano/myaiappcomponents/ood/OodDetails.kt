/*
 * Carries seven nullable string values and nine Label values in one data class, so a single object
 * holds both the record's data and its labels.
 */
package com.bratano.myaiappcomponents.ood

import com.bratano.myaiappcomponents.common.Label

data class OodDetails(
    val id: String?,
    val leaveSubmittedDate: String?,
    val leaveFrom : String?,
    val leaveTo: String?,
    val oodDuration: String?,
    var returnToWork : String?,
    val leaveReason: String?,
    val labelDuration: Label,
    val typeLabel: Label,
    val submittedDateLabel: Label,
    val fromLabel: Label,
    val toLabel: Label,
    val returnToWorkLabel: Label,
    val reasonLabel: Label,
    val readMoreLabel: Label,
    val threeDots: Label
)
