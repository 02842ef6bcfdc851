/*
 * Shows a date range picker for the other leave type and reports the picked start date back
 * through the handler. The date already stored in leave state sets both the preselected start and
 * the month shown first. On selection, the start date is reformatted into dateState, forwarded
 * through the handler's callbacks, and then the calendar is closed.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.background
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myaiappcomponents.calender.DateRangePicker
import com.bratano.myaiappcomponents.theme.localColors

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The stored updatedOtherDate must be null, empty or in the "dd MMM yy" form, since every parse
 * below uses that pattern and throws on anything else.
 */
class ApplyLeaveDateRangePickerContent(private val handler: ApplyLeaveHandler.ActionHandler, private val leaveState: State<ApplyLeaveHandler.LeaveState>,private val dateState: MutableState<String>): @Composable ()->Unit {
    @Composable
    override fun invoke()  {
        // The selection callback is remembered per handler, so recompositions reuse the same
        // lambda unless a different handler is passed in.
        DateRangePicker(
            modifier = Modifier.background(localColors.current.white, RectangleShape),
            showDateDifferenceForRange = false,
            startDate =(leaveState.value.leaveApplyPageUiData?.otherLeaveType?.updatedOtherDate).takeIf { !it.isNullOrEmpty() }
                ?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)) },
            dateRangeCalenderStartDay = if (leaveState.value.leaveApplyPageUiData?.otherLeaveType?.updatedOtherDate.isNullOrEmpty()) {
                // With no stored date, the calendar opens on the current month.
                YearMonth.now()
            } else {
                // Otherwise it opens on the stored date's month: "05 Mar 24" parses to 2024-03-05
                // and gives YearMonth 2024-03, with the two-digit year mapped into 2000–2099.
                YearMonth.of(
                    LocalDate.parse(
                        leaveState.value.leaveApplyPageUiData?.otherLeaveType?.updatedOtherDate,
                        java.time.format.DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
                    ).year,
                    LocalDate.parse(
                        leaveState.value.leaveApplyPageUiData?.otherLeaveType?.updatedOtherDate,
                        java.time.format.DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
                    ).month
                )
            },
            currentCalenderDate = leaveState.value.leaveApplyPageUiData?.calendarStartDate,
            showRangeInPairs = true,
            onDatesSelected = remember(handler){
                { range: Pair<LocalDate?, LocalDate?>? ->
                    // Handle the selected date range value

                    dateState.value = reformatDate(range?.first?.toString().orEmpty(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                    // Only the range's start is used, and its ISO text, such as 2024-03-05, is
                    // reformatted before these calls. A null range or a null start hands an empty
                    // string to reformatDate. dateState is written first so that each callback
                    // receives the new value.
                    handler.updateExpectedDateApi.invoke(dateState.value)
                    handler.expectedDateValue.invoke(dateState.value)
                    handler.enableButton.invoke()
                    // The calendar is closed last, after the value has been stored and the button
                    // state updated.
                    handler.openCalendarForOtherLeaveType(false)
                }
            }
        )
    }
}
