package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myaiappcomponents.common.DocumentDataItem

// The apply screen's calls that hand over the whole screen state, in terms of the handlers'
// callbacks.

/** Reload after the offline view's retry. */
fun ApplyLeaveHandler.ActionHandler.onOffline(typeId: String?) = getInitData(typeId)

/** A changed expected date is stored on the form; no date yet changes nothing. */
fun ApplyLeaveHandler.ActionHandler.updateExpectedDateApi(state: ApplyLeaveHandler.LeaveState, date: String?) {
    if (state.leaveApplyPageUiData != null) date?.let { updateExpectedDateApi(it) }
}

/** Back from the screen, with nothing for the leaves screen to refresh. */
fun ApplyLeaveHandler.NavigationHandler.onBack(state: ApplyLeaveHandler.LeaveState) = onBack(
    state.leaveApplyPageUiData?.isEditFlow == true,
    LeaveCtaType.backButtonType(),
    state.leaveApplyPageUiData?.selectedTabIndex ?: 0,
    "false"
)

/** Closing the leave-applied sheet leaves the screen and has the leaves screen refresh. */
fun ApplyLeaveHandler.ActionHandler.withdrawRequest(
    state: ApplyLeaveHandler.LeaveState,
    navigationHandler: ApplyLeaveHandler.NavigationHandler
) {
    showOrHideLeaveAppliedBottomSheet(false)
    navigationHandler.onBack(state.leaveApplyPageUiData?.isEditFlow == true, LeaveCtaType.backButtonType(), -1, "true")
}

/** Closing the withdraw confirmation sheet only hides it. */
fun ApplyLeaveHandler.ActionHandler.showWithdrawBs(
    state: ApplyLeaveHandler.LeaveState,
    navigationHandler: ApplyLeaveHandler.NavigationHandler
) = showWithdrawBs(false)

/** The success toast's action after a withdrawal leaves the screen and has the leaves screen refresh. */
fun ApplyLeaveHandler.ActionHandler.onApplyClick(
    state: ApplyLeaveHandler.LeaveState,
    navigationHandler: ApplyLeaveHandler.NavigationHandler
) {
    backAfterWithdraw(false)
    navigationHandler.onBack(state.leaveApplyPageUiData?.isEditFlow == true, LeaveCtaType.backButtonType(), -1, "true")
}

/** The comment box's text is the reason of the form. */
fun ApplyLeaveHandler.ActionHandler.updateComment(text: String) = updateReason(text)

/** The date field opens (or closes) the date sheet. */
fun ApplyLeaveHandler.ActionHandler.onCasualClick() = openCalendar()

/** The duration field opens the duration sheet where the duration can be chosen. */
fun ApplyLeaveHandler.ActionHandler.onLeaveDurationClick(data: ApplyLeaveUIData?) {
    if (data?.isLeaveDurationEditable != false) durationButtonSheet(true)
}

/** The field under the other leave type: the child's age for mother adoption, else its date. */
fun ApplyLeaveHandler.ActionHandler.onExpectedDateClick(data: ApplyLeaveUIData?) {
    if (data?.leaveTypeCode == "MotherAdoption") openMotherAdoptionBs(true) else openCalendarForOtherLeaveType(true)
}

/** Removing the attached document, reported as an "Upload" CTA. */
fun ApplyLeaveHandler.ActionHandler.onRemoveDocumentClick(item: DocumentDataItem) =
    onRemoveDocumentClick(item, false, LeaveCtaType.createLeaveCta("Upload"), -1)

/** The comment box's tap, reported as a "Reason" CTA. */
fun ApplyLeaveHandler.ActionHandler.onCommentBoxClick() =
    onCommentBoxClick(false, LeaveCtaType.createLeaveCta("Reason"), -1)

/** A document opens the attachment; without one, the policy of the selected leave type opens. */
fun ApplyLeaveHandler.ActionHandler.onViewClick(item: DocumentDataItem?, data: ApplyLeaveUIData?) {
    if (item != null) return onViewClick(item)
    val url = data?.policyLinks?.let { links ->
        when (data?.leaveTypeCode) {
            "MotherAdoption" -> links.motherAdoption
            "Compoff" -> links.compOff
            "CommissioningFather" -> links.commissioningFather
            "CommissioningMother" -> links.commissioningMother
            "MiscaMedtermPregnancy" -> links.miscarriageMtp
            "CL" -> links.casualLeave
            "MT" -> links.maternity
            "PL" -> links.privilegeLeave
            "PT" -> links.paternity
            "SL" -> links.sickLeave
            "RL1" -> links.rl1
            "RL2" -> links.rl2
            "RL3" -> links.rl3
            "RL4" -> links.rl4
            "FatherAdoption" -> links.fatherAdoption
            "LWP_AUTH" -> links.lwpAuth
            else -> null
        }
    }?.pdfUrl ?: return
    openUrl(url, data?.isEditFlow == true, LeaveCtaType.leavePolicyType(), data?.selectedTabIndex ?: 0)
}
