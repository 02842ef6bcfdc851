/*
 * Shows a Material3 date-picker dialog that only allows dates up to today in local time. The
 * picker state is remembered, while the formatted selection is recomputed on every recomposition.
 * OK passes the selected day as a dd/MM/yyyy string to onDateSelected and then calls onDismiss.
 * Cancel and tapping outside only call onDismiss.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomCalendar(
    onDateSelected: (String) -> Unit,
    onDismiss: () -> Unit) {

    val datePickerState = rememberDatePickerState(
        selectableDates = object : SelectableDates {

            // Only dates up to the current moment can be picked.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val now = System.currentTimeMillis()
                // Picker millis are UTC midnight of a day, so the local offset is added to now.
                // For example, at 01:00 on day D in UTC+5:30, now is 19:30 UTC on the previous
                // day, and now plus the offset is D 01:00, so D's midnight still passes.
                return utcTimeMillis <= now + TimeZone.getDefault().getOffset(now)
            }
            override fun isSelectableYear(year: Int): Boolean {
                return true
            }

        }
    )

    // With nothing picked this is an empty string, and OK still sends it to onDateSelected.
    val selectedDate = datePickerState.selectedDateMillis?.let {
        convertMillisToDate(it)
    } ?: ""

    DatePickerDialog(
        onDismissRequest = remember(onDismiss) {{
            onDismiss()
        }},
        confirmButton = {
            TextButton(onClick = remember(onDateSelected, selectedDate, onDismiss) {{
                onDateSelected(selectedDate)
                onDismiss()
            }}) {
                Text(text = "OK")
            }
        },
        dismissButton = {
            TextButton(onClick = remember(onDismiss) {{
                onDismiss()
            }}) {
                Text(text = "Cancel")
            }
        },
    ) {
        DatePicker(
            state = datePickerState
        )
    }

}
private fun convertMillisToDate(millis: Long): String {
    // Formats in UTC to match the picker's UTC millis, with the device's default locale.
    val formatter = SimpleDateFormat("dd/MM/yyyy")
    // In a negative zone such as UTC-5, local formatting would render a UTC midnight as the
    // previous day.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(Date(millis))
}
