package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType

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
