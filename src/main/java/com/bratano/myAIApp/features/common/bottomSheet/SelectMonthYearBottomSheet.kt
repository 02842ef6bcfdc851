/*
 * Shows a month-and-year picker inside a bottom sheet, whose title, button text and year range
 * come from a CalendarBottomSheet, and reports the chosen value to the caller. Selection events
 * from the picker update a remembered state. The picker's button passes the picked value to
 * onConfirm, while dismissing the sheet only calls onDismiss. A preview renders the sheet with
 * sample labels.
 */
package com.bratano.myAIApp.features.common.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.payroll.MonthYearData

@Composable
fun SelectMonthYearBottomSheet(
    modifier: Modifier? = Modifier,
    sheet: CalendarBottomSheet,
    style: BottomSheetStyle? = CalendarSheetStyle.bottomSheetStyle(),
    data: MonthYearData? = null,
    onConfirm: (MonthYearData) -> Unit,
    onDismiss: () -> Unit
) {
    // The selection starts from data on first composition only, because remember keeps its first
    // value, so later changes to the data argument do not reset it.
    var selectedData by remember { mutableStateOf(data) }
    var isLoading by remember { mutableStateOf(false) }
    // With show fixed to true, the sheet stays visible as long as the caller keeps composing this
    // function, and a null modifier falls back to the empty Modifier.
    MyAiCustomBottomSheet(
        modifier = modifier ?: Modifier,
        show = true,
        title = sheet.sheetHeader.getString(),
        dismissIcon = sheet.dismissIcon,
        onDismiss = { onDismiss() },
        style = style,
    ) {
        // On button click, the emitted value replaces the stored selection and is passed to
        // onConfirm only when it is non-null.
        MonthAndYearSelection(
            modifier = Modifier,
            monthAndYearSelection = MonthAndYearSelectionData(
                buttonText = sheet.buttonLabel,
                minYear = sheet.minYear,
                maxYear = sheet.maxYear,
                selectedMonthYearData = data
            ),
            onYearAndMonthSelected = { dateSelected ->
                selectedData = dateSelected
            },
            onButtonClick = {
                selectedData = it
                selectedData?.let { date -> onConfirm(date) }
            }
        )
    }
}

@Preview
@Composable
fun SelectMonthYearBottomSheetPreview() {
    // Only the two labels are set, so the other CalendarBottomSheet fields use their defaults, and
    // both callbacks do nothing.
    SelectMonthYearBottomSheet(
        sheet = CalendarBottomSheet(
            sheetHeader = Label(
                label = "Download Schedule"
            ),
            buttonLabel = Label(
                label = "Download"
            )
        ),
        data = null,
        onConfirm = {

        },
        onDismiss = {

        }
    )
}
