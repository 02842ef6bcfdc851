package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.LeaveCalendarPicker
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

// Stored dates use "dd MMM yy" with Locale.US; an empty string means no date is selected.
private val sheetDateFormat = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)

private fun String?.toSheetDate(): LocalDate? = this?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, sheetDateFormat) }

/**
 * Body of the date sheet: a range calendar on the month of the current from date (or today's);
 * the chosen range is shown in [selectedValue] and, on Continue, set as the leave dates and the
 * duration is asked for.
 */
@Composable
fun SelectDateSheetContent(
    uiState: ApplyLeaveHandler.LeaveState,
    selectedValue: MutableState<String>,
    actionHandler: ApplyLeaveHandler.ActionHandler
) {
    val data = uiState.leaveApplyPageUiData
    val fromDate = data?.fromDate.toSheetDate()
    LeaveCalendarPicker(
        modifier = Modifier.padding(bottom = 32.dp),
        isRange = true,
        startDate = fromDate,
        endDate = data?.toDate.toSheetDate(),
        month = fromDate?.let { YearMonth.of(it.year, it.month) } ?: YearMonth.now(),
        onSelectionChanged = { (start, end) ->
            selectedValue.value = listOfNotNull(start?.format(sheetDateFormat), end?.format(sheetDateFormat)).joinToString(" - ")
        },
        onContinue = { (start, end) ->
            if (start != null) {
                actionHandler.setToDate(
                    Pair(start, end ?: start),
                    data?.isEditFlow == true,
                    CTAType("Calendar"),
                    data?.selectedTabIndex ?: 0
                )
                actionHandler.getDuration()
            }
            actionHandler.openCalendar()
        }
    )
}

/**
 * Body of the child age sheet: one row per option; a click sets the option's id and name as the
 * expected date and closes the sheet.
 */
@Composable
fun ChildAgeSheetContent(
    uiState: ApplyLeaveHandler.LeaveState,
    actionHandler: ApplyLeaveHandler.ActionHandler
) {
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        uiState.leaveApplyPageUiData?.motherAdoptionData.orEmpty().forEach { item ->
            SheetOption(text = item.name.orEmpty()) {
                actionHandler.updateExpectedDateApi(item.id.orEmpty())
                actionHandler.expectedDateValue(item.name.orEmpty())
                actionHandler.openMotherAdoptionBs(false)
                actionHandler.enableButton()
            }
        }
    }
}

/**
 * Body of the duration sheet: the full-day and half-day options; a click sets the duration and
 * closes the sheet.
 */
@Composable
fun LeaveDurationSheetContent(
    uiState: ApplyLeaveHandler.LeaveState,
    actionHandler: ApplyLeaveHandler.ActionHandler
) {
    val data = uiState.leaveApplyPageUiData
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        listOfNotNull(data?.labelFullDay, data?.labelHalfDay).forEach { option ->
            SheetOption(text = option) {
                actionHandler.updateDurationUi(option)
                actionHandler.durationButtonSheet(false)
                actionHandler.enableButton()
            }
        }
    }
}

/**
 * Body of the leave-applied sheet: the submitted leave with the success animation; the confirm
 * button closes it and goes back to the leaves screen, the other one opens the withdraw sheet.
 */
@Composable
fun WithdrawSheetContent(
    uiState: ApplyLeaveHandler.LeaveState,
    actionHandler: ApplyLeaveHandler.ActionHandler,
    navigationHandler: ApplyLeaveHandler.NavigationHandler
) {
    val data = uiState.leaveApplyPageUiData
    val isEdit = data?.isEditFlow == true
    WithdrawScreenContent(
        Modifier.padding(top = 24.dp),
        withdrawScreenData = data?.withdrawScreen,
        onLeftAction = {
            actionHandler.showOrHideLeaveAppliedBottomSheet(false)
            navigationHandler.onBack(isEdit, LeaveCtaType.backButtonType(), -1, "true")
        },
        onRightAction = {
            actionHandler.showOrHideLeaveAppliedBottomSheet(false)
            actionHandler.showWithdrawBs(true)
        },
        lottieRes = R.raw.animation_success,
        leftTextOverride = data?.withdrawScreen?.leftCtaText,
        titleOverride = data?.withdrawScreen?.rightCtaText,
        iconHeightDp = 124f
    )
}

/**
 * Body of the single date sheet: the chosen day becomes the expected date of the form.
 */
@Composable
fun BusinessTripDateSheetContent(
    uiState: ApplyLeaveHandler.LeaveState,
    actionHandler: ApplyLeaveHandler.ActionHandler,
    viewModel: ApplyLeaveViewModel
) {
    val expectedDate = uiState.leaveApplyPageUiData?.expectedDate.toSheetDate()
    LeaveCalendarPicker(
        modifier = Modifier.padding(bottom = 32.dp),
        startDate = expectedDate,
        month = expectedDate?.let { YearMonth.of(it.year, it.month) } ?: YearMonth.now(),
        onContinue = { (date, _) ->
            date?.format(sheetDateFormat)?.let { actionHandler.updateExpectedDateApi(it); actionHandler.expectedDateValue(it) }
            actionHandler.enableButton()
            viewModel.resetState()
        }
    )
}

@Composable
private fun SheetOption(text: String, onClick: () -> Unit) {
    MyAiText(
        text = text,
        style = nunitoSansTypographyStyles.font14W600,
        color = LocalColors.current.darkGray,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 16.dp)
    )
}
