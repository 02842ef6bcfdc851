/*
 * Draws the leave calendar picker for the OOD form. It preselects dates from the form's stored
 * from and to strings and sends the confirmed choice to ApplyOodDateRangeSelectedAction. Both
 * strings are parsed with the pattern "dd MMM yy" in the US locale, so "05 Mar 24" becomes
 * 2024-03-05. A null or empty string gives no preselected date. The picker opens on the month of
 * the from date, or on the current month if there is none.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

import com.bratano.myAIApp.features.leave.presentation.ui.component.LeaveCalendarPicker
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

internal class ApplyOodCalendarContent(
    private val state: State<ApplyOodStateHandler.OODState>,
    private val viewModel: ApplyOodViewModel,
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val isRange: Boolean = true,
) {

    @Composable
    operator fun invoke() {
        // Each date string is parsed on every composition. A stored value that does not match "dd
        // MMM yy" makes LocalDate.parse throw during composition. On continue, a selection that is
        // missing either end is passed on as null instead of a pair.
        LeaveCalendarPicker(
            modifier = Modifier.padding(bottom = 32.dp),
            startDate = if (!state.value.applyOodPageUiData?.fromDate.isNullOrEmpty()) LocalDate.parse(
                state.value.applyOodPageUiData?.fromDate,
                DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            ) else null,

            endDate = if (!state.value.applyOodPageUiData?.toDate.isNullOrEmpty()) LocalDate.parse(
                state.value.applyOodPageUiData?.toDate,
                DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
            ) else null,

            month = if (!state.value.applyOodPageUiData?.fromDate.isNullOrEmpty()) {
                val d = LocalDate.parse(
                    state.value.applyOodPageUiData?.fromDate,
                    DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
                )
                YearMonth.of(d.year, d.month)
            } else {
                // YearMonth.now() reads the system clock in the default time zone.
                YearMonth.now()
            },

            isRange = isRange,
            onContinue = { (from, to) ->
                ApplyOodDateRangeSelectedAction(viewModel, actionHandler, state)(if (from != null && to != null) from to to else null)
            }
        )

    }

}
