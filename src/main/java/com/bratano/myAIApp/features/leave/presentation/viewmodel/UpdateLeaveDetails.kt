/*
 * Copies the form's leave type, dates, duration and reason into the withdraw-dialog labels and
 * sets the status to "Pending".
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel

import com.bratano.myAIApp.features.leave.util.LeaveUtil
import kotlinx.coroutines.flow.update

fun ApplyLeaveViewModel.updateLeaveDetails() {
    // Nothing changes if leaveApplyPageUiData or labelsLeaveWithdrawDialog is null, because both
    // copies are null-safe.
    _state.update { state ->
        state.copy(
            leaveApplyPageUiData = state.leaveApplyPageUiData?.copy(
                labelsLeaveWithdrawDialog = state.leaveApplyPageUiData?.labelsLeaveWithdrawDialog?.copy(
                    leaveType = LeaveUtil.getLeaveTypeLabel(
                        state.leaveApplyPageUiData?.leaveCode ?: ""
                    ),
                    fromDate = state.leaveApplyPageUiData?.fromDate,
                    toDate = state.leaveApplyPageUiData?.toDate,
                    duration = state.leaveApplyPageUiData?.duration?.toDoubleOrNull()?.let {
                        // Duration is formatted only when it parses as a number, so "2" is passed
                        // on as "2.0", and a blank or non-numeric value leaves the duration null.
                        LeaveUtil.formatDurationValue(
                            it.toString(),
                            state.leaveApplyPageUiData?.withdrawScreen?.days, state.leaveApplyPageUiData?.withdrawScreen?.day
                        )
                    },
                    labelStatus = "Pending",
                    labelReason = state.leaveApplyPageUiData?.reason
                )
            )
        )
    }
}
