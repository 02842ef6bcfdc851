/*
 * Shows the leave calendar picker filled in from the text dates in the leave page data, and sends
 * the chosen range to ApplyLeaveScreen23_1. Stored dates are parsed with the "dd MMM yy" pattern
 * in Locale.US, so the picker gets LocalDate values while the state keeps strings. The state is
 * read during composition, so a change to the dates redraws the picker with the new range.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.LeaveCalendarPicker
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

class ApplyLeaveScreen23 {
    val state: MutableState<ApplyLeaveHandler.LeaveState>
    val viewModel: ApplyLeaveViewModel
    val handler : ApplyLeaveHandler.ActionHandler

    constructor(state: MutableState<ApplyLeaveHandler.LeaveState>, handler: ApplyLeaveHandler.ActionHandler, viewModel: ApplyLeaveViewModel) {
        this.state = state
        this.viewModel = viewModel
        this.handler = handler
    }

    @Composable
    operator fun invoke() {
        // An empty or missing fromDate gives no start date and opens on the current month, and an
        // empty toDate gives no end date. For example, fromDate "05 Mar 24" parses to 2024-03-05,
        // since a two-digit year falls in 2000 to 2099, so initialMonth is March 2024. A string
        // that does not match the pattern makes LocalDate.parse throw DateTimeParseException
        // during composition. Only the bottom side gets padding, 32 dp.
        LeaveCalendarPicker(
            Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 32.dp
            ),
            fromDate = if(state.value.leaveApplyPageUiData?.fromDate.isNullOrEmpty()) null else LocalDate.parse(
                state.value.leaveApplyPageUiData?.fromDate,
                DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            ),
            toDate = if(state.value.leaveApplyPageUiData?.toDate.isNullOrEmpty()) null else LocalDate.parse(
                state.value.leaveApplyPageUiData?.toDate,
                DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            ),
            initialMonth = if(state.value.leaveApplyPageUiData?.fromDate.isNullOrEmpty()) (YearMonth.now()) else (YearMonth.of(
                LocalDate.parse(
                    state.value.leaveApplyPageUiData?.fromDate,
                    DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
                ).year,
                LocalDate.parse(
                    state.value.leaveApplyPageUiData?.fromDate,
                    DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
                ).month
            )),
            onDatesSelected = ApplyLeaveScreen23_1(state, handler, viewModel),
        )
    }
}
