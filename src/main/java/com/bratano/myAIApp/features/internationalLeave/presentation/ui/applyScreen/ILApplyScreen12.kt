/*
 * Shows the leave calendar picker with the stored start and end dates and hands any new pick to
 * DatesSelectedAction. The stored dates are strings in the pattern dd MMM yy, and they are parsed
 * back into LocalDate here.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ILState
import com.bratano.myAIApp.features.leave.presentation.ui.component.LeaveCalendarPicker
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun ILApplyScreen12(
    state: MutableState<ILState>,
    actionHandler: ActionHandler
) {
    LeaveCalendarPicker(
        modifier = Modifier
            .padding(bottom = 32.dp),
        fromDate = (state.value.leaveApplyPageUiData?.fromDate)?.let {
            // The US locale keeps the month abbreviation in English whatever the device locale is.
            // A string that does not match the pattern throws during composition.
            val formatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            // An empty string, like a null one, means no date is selected.
            if (it.isNotEmpty()) LocalDate.parse(it, formatter)
            else null
        },
        toDate = (state.value.leaveApplyPageUiData?.toDate)?.let {
            val formatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            // This is the same parse as for fromDate, so a two-digit year resolves into the 2000
            // to 2099 range.
            if (it.isNotEmpty()) LocalDate.parse(it, formatter)
            else null
        },
        // Opens on the month of the current start date, or on today's month when none is set
        visibleMonth = (state.value.leaveApplyPageUiData?.fromDate)?.takeIf { it.isNotEmpty() }?.let {
            val formatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            // Empty strings are filtered out just above, so the parse runs only on a stored value.
            val date = LocalDate.parse(it, formatter)
            YearMonth.of(date.year, date.month)
        } ?: YearMonth.now(),
        onDatesSelected = DatesSelectedAction(state, actionHandler)
    )
}
