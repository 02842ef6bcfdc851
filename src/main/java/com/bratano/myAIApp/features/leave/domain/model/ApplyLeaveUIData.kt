/*
 * Holds everything a leave apply or edit screen shows: the labels, icons and dates it displays and
 * the user's current choices, such as the leave code, the duration and the reason. Most fields are
 * nullable and default to null; a few, such as the leave code, the dates and the flags, start with
 * concrete values. The body adds getters that read the same fields under other names, and they add
 * no state of their own. A new state comes from copy() with changed fields, and each getter then
 * reflects that copy.
 */
package com.bratano.myAIApp.features.leave.domain.model

import com.bratano.myAIApp.features.leave.data.model.LeaveTypeModel
import com.bratano.myAIApp.features.leave.data.model.request.MotherAdoptionData
import com.bratano.myAIApp.features.leave.data.model.request.PolicyLinks
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.acm.UploadDocInfo
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import java.time.LocalDate

/**
 * Only the constructor fields take part in equals, hashCode and copy. The getters in the body are
 * recomputed on every read, so they can never disagree with the fields they read.
 */
data class ApplyLeaveUIData(
    val durationAem: String? =null,
    val leaveCode: String?="CL",
    val fractionQuantity: String?="",
    val fromDate: String?="",
    val toDate: String?="",
    val pageTitle: String? = null,
    val labelApply: String? = null,
    val labelUpdate: String? = null,
    val backUrl: IconData?=null,
    val labelHalfDay: String? = null,
    val labelFullDay: String? = null,
    val labelFrom: String? = null,
    val labelLeaveType: String? = null,
    val labelClear: String? = null,
    val durationDownIcon: String?=null,
    val labelEditLeave: String?=null,
    val labelTo: String?=null,
    val iconClose: String?=null,
    val labelWithdraw: String?=null,
    val labelDone: String?=null,
    val labelDuration: String?=null,
    val labelReturnToWork: String?=null,
    val returnToWorkValue: String?=null,
    val leaveTabs: List<LeaveTabData>?=null,
    val leaveType: List<LeaveTypeModel>?=null,
    val withdrawScreen: WithdrawScreen?=null,
    val labelsLeaveWithdrawDialog: WithdrawScreen?=null,
    val motherAdoptionData: List<MotherAdoptionData>?=null,
    val returningToWorkDateAem: String?=null,
    val supportingDocument: String? =null,
    val progress: Float = 0f,
    val remainingSize: Long = 0L,
    val documentId: String? = null,
    val fileName: String?=null,
    val labelReason: String?=null,
    val customMessage: Label?=null,
    val uploadDocInfo: UploadDocInfo?=null,
    val labelLeaveDescription: String?=null,
    val labelErrorFileSizeLimit: String?=null,
    val iconPdfAttachment: IconData?=null,
    val labelLeaveOtherDescription: String? = null,
    val labelExpectedActualDob:String? = null,
    val labelDateofDelivery: String? = null,
    val backAfterWithdraw: Boolean? = null,
    val labelChildsAge: String? = null,
    val labelApproved: String? = null,
    val duration: String? = null,
    val durationUi: String? = "",
    val openDurationBottomSheet: Boolean? = false,
    val fullDayHalfDayIcon: Boolean? = false,
    val isEditFlow: Boolean? = false,
    val selectedTabIndex: Int? = 0,
    val leaveId: String? = "",
    val reason: String? = "",
    val otherLeaveType: OtherLeaveType? = null,
    val specificUrl: String? = null,
    val openMotherAdoptionBs: Boolean? = null,
    val previousAttachment: String? = null,
    val labelsPrivacyPolicyLinks: PolicyLinks? = null,
    val documents: DocumentDataItem? = null,
    val calendarStartDate: LocalDate? = null,
    val expectedDate: String? = null,
    val fileSizeErrorLabel: Label? = null
    ) {
    // Names the apply screen reads these fields under.
    val policyLinks get() = labelsPrivacyPolicyLinks
    // Yields "CL" unless a caller passes another leaveCode, and yields null only if null is passed
    // explicitly.
    val leaveTypeCode get() = leaveCode
    val comment get() = reason
    // Both this and leaveDurationValue read durationUi, which starts as an empty string rather
    // than null.
    val selectedDuration get() = durationUi
    val firstHalf get() = labelHalfDay
    val secondHalf get() = labelHalfDay
    val title get() = pageTitle
    val alternateTitle get() = labelEditLeave
    // Reads isEditFlow, false by default, so a screen that picks alternateTitle on this flag shows
    // title until a caller sets the flag.
    val useAlternateTitle get() = isEditFlow
    val closeIcon get() = iconClose
    val leaveDurationLabel get() = labelDuration
    val otherLeaveTitle get() = labelLeaveType
    val showLeaveDurationSheet get() = openDurationBottomSheet
    // Unlike showLeaveDurationSheet, which starts false, this starts null, so readers must handle
    // null as well as true and false.
    val showChildAgeSheet get() = openMotherAdoptionBs
    val documentIcon get() = iconPdfAttachment
    val commentPlaceholder get() = labelReason
    val topBarIcon get() = backUrl
    // The date picker shows the leave's dates under the From label; the duration picker shows the
    // duration with the return-to-work date beside it, open only where a half day can be chosen.
    val dateLabel get() = labelFrom
    val dateValue get() = fromDate
    val leaveDurationValue get() = durationUi
    // Both duration and returnToWorkValue default to null, so these two values may be null until a
    // caller fills them.
    val leaveDurationFrom get() = duration
    val leaveDurationTo get() = returnToWorkValue
    // fullDayHalfDayIcon defaults to false, so the duration stays not editable unless a caller
    // sets it to true.
    val isLeaveDurationEditable get() = fullDayHalfDayIcon
    val leaveDurationHint get() = labelLeaveDescription
}
