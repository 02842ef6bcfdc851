package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.LeaveCalendarPicker
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myaiappcomponents.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Body of the withdraw sheet of the apply screen: the withdraw dialog's details, its left button
 * cancelling and its right button confirming.
 */
@Composable
fun ILWithdrawSheetContent(
    data: WithdrawScreen?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    WithdrawScreenContent(
        modifier = Modifier.padding(top = 24.dp),
        screen = data,
        onApplyClick = { onConfirm() },
        onCancelClick = { onCancel() },
        animationRes = R.raw.lottie_withdraw,
        cancelText = data?.leftCtaText,
        applyText = data?.rightCtaText
    )
}

/**
 * Body of the sheet shown once the leave is submitted: its details with the success animation and
 * one button, Done, which closes the sheet and leaves the screen.
 */
@Composable
fun ILConfirmationSheetContent(
    data: ILApplyUIData?,
    onConfirm: () -> Unit,
    onDone: () -> Unit,
) {
    WithdrawScreenContent(
        modifier = Modifier.padding(top = 24.dp),
        screen = data?.withdrawScreen,
        onApplyClick = { onConfirm(); onDone() },
        onCancelClick = { onDone() },
        animationRes = R.raw.animation_success,
        cancelText = null,
        applyText = data?.labelDone
    )
}

/**
 * Body of the date sheet: a range calendar opened on the month of the current start date (or
 * today's), with the stored "dd MMM yy" dates preselected; Continue hands the chosen range on.
 */
@Composable
fun ILDatePickerContent(
    data: ILApplyUIData?,
    onDateSelected: (Pair<LocalDate?, LocalDate?>?) -> Unit,
) {
    // Stored dates use "dd MMM yy" with Locale.US; an empty string means no date is selected.
    val formatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
    val fromDate = data?.fromDate?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, formatter) }
    val toDate = data?.toDate?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, formatter) }
    LeaveCalendarPicker(
        modifier = Modifier.padding(bottom = 32.dp),
        isRange = true,
        startDate = fromDate,
        endDate = toDate,
        month = fromDate?.let { YearMonth.of(it.year, it.month) } ?: YearMonth.now(),
        onContinue = { onDateSelected(it) }
    )
}
