/*
 * Fills the OOD withdraw dialog's labels from the current page data in one state update, using the
 * dialog's fields as slots. title takes fromDate, message takes toDate, and fromDate takes the
 * formatted duration. duration is set to "Pending" and labelFrom takes the reason.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import com.bratano.myAIApp.features.leave.util.LeaveUtil

import kotlinx.coroutines.flow.update

internal class ApplyOodViewModelGetLeaveDetails(
    private val viewModel: ApplyOodViewModel
) {
    suspend operator fun invoke() {
        // If applyOodPageUiData or labelsOodWithdrawDialog is null, the state is left as it is; a
        // null duration leaves the fromDate slot null.
        viewModel._stateFlow.update {
            it.copy(
                applyOodPageUiData = it.applyOodPageUiData?.copy(
                    labelsOodWithdrawDialog = it.applyOodPageUiData?.labelsOodWithdrawDialog?.copy(
                        title = it.applyOodPageUiData?.fromDate,
                        message = it.applyOodPageUiData?.toDate,
                        fromDate = it.applyOodPageUiData?.duration?.let { dateTime ->
                            LeaveUtil.formatDurationValue(
                                dateTime,
                                viewModel._stateFlow.value.applyOodPageUiData?.labelsOodWithdrawDialog?.days,viewModel._stateFlow.value.applyOodPageUiData?.labelsOodWithdrawDialog?.day
                            )
                        },
                        duration = "Pending",
                        labelFrom = viewModel._stateFlow.value.applyOodPageUiData?.reason
                    ),
                ),
            )
        }
    }
}
