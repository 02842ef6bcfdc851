/*
 * Handles a range chosen in the leave calendar. It stores the start date as text, passes the full
 * range to the handler's setToDate with a tracking label, and closes the calendar. It then asks
 * the view model to recompute, but only when a leave code is already set. The steps run in this
 * order, so the start date is written to the view model before setToDate runs.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.update

class ApplyLeaveScreen23_1: (Pair<LocalDate, LocalDate>?) -> Unit {
    val viewModel: ApplyLeaveViewModel
    val handler: ApplyLeaveHandler.ActionHandler
    val state: State<ApplyLeaveHandler.LeaveState>

    constructor(state: MutableState<ApplyLeaveHandler.LeaveState>, handler: ApplyLeaveHandler.ActionHandler, viewModel: ApplyLeaveViewModel) {
        this.viewModel = viewModel
        this.handler = handler
        this.state = state
    }

    override fun invoke(dates: Pair<LocalDate, LocalDate>?) {
        // LocalDate.toString gives yyyy-MM-dd text, such as 2024-03-05, which reformatDate
        // converts from YYYY_MM_DD to DD_MM_YY. A null range becomes the text "null" before it is
        // reformatted.
        val fromDate = reformatDate(rawDate = dates?.first.toString(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
        // If leaveApplyPageUiData is null, the copy stays null and the start date is not stored.
        viewModel._state.update {
            it.copy(
                leaveApplyPageUiData = it.leaveApplyPageUiData?.copy(fromDate = fromDate)
            )
        }
        // The label reads From_<start>_To_<end>, with both dates in DD_MM_YY form. Edit flow falls
        // back to false and the tab to 0 when page data is missing.
        this.handler.setToDate(
            dates,
            this.state.value.leaveApplyPageUiData?.isEditFlow ?: false,
            CTAType(type = "From_${
                reformatDate(
                    dates?.first.toString(),
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                )
            }_To_${
                reformatDate(
                    dates?.second.toString(),
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                )
            }"),
            this.state.value.leaveApplyPageUiData?.selectedTabIndex?:0
        )
        viewModel.showCalendar.value=false
        // A null or empty leaveCode skips onLeaveDatesChanged.
        if(this.state.value.leaveApplyPageUiData?.leaveCode?.isNotEmpty()==true)
            viewModel.onLeaveDatesChanged()
    }
}
