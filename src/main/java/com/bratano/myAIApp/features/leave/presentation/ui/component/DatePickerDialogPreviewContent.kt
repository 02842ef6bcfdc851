/*
 * Shows LeaveCalendarPicker in single-date mode on a fixed start date, with placeholder icons and
 * a continue callback that does nothing, so the picker can be previewed in the IDE.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.IconData

import java.time.LocalDate

@Preview
@Composable
private fun DatePickerDialogPreview() {
    LeaveCalendarPicker(
        startIcon = IconData(""),
        endIcon = IconData(""),
        isRange = false,
        startDate = LocalDate.of(2025, 3, 19),
        modifier = Modifier,
        onContinue = {}
    )
}
