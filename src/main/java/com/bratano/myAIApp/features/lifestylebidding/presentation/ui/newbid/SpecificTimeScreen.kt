/*
 * Shows a screen where the user picks a bid's start or end date on a calendar and sets its time on
 * a wheel picker, with state taken from PlaceBidScreenViewModel flows. Whether the start or the
 * end is being edited comes from the selected preference id. The stored start and end texts are
 * parsed, and the results seed remembered hour and minute state. The wheel picker's hour and
 * minute bounds are derived from that state. DateTimeComponent and WheelTimePicker send their
 * picks back through SpecificTimeActionHandler, and confirming navigates back.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.SpecificTimeActionHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.orElse
import com.bratano.myAIApp.utils.orZero
import com.bratano.myAIApp.utils.parseDateTime
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.WheelTimePicker
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Everything here is recomputed on each recomposition except the remember'd states. Those have no
 * keys, so they keep values from the first composition even if the view model's date texts change
 * later.
 */
@Composable
fun SpecificTimeScreen(modifier: Modifier, navController: NavController, model: PlaceBidScreenViewModel){

    val state = model.placeBidStateFlow.collectAsState()
    // The bottom sheet follows isSavingFlow. isLoadingFlagFlow is passed on as the calendar lock
    // flag and as the last argument to the handler's date and time callbacks.
    val showBottomSheet = model.isSavingFlow.collectAsState()
    val startDateText = model.startDateFlow.collectAsState()
    val endDateText = model.endDateFlow.collectAsState()
    val showPicker = model.isLoadingFlagFlow.collectAsState()
    val navigationHandler = SpecificTimeActionHandler.createNavigationHandler(navController)
    val actionHandler = SpecificTimeActionHandler.createActionHandler(model)
    // Only the exact id "startDate" puts the screen in start mode; any other id, or null, edits
    // the end.
    val isStart = model.selectedPrefIdFlow.collectAsState().value == "startDate"
    val isStartForTime = remember { mutableStateOf(false) }
    val data = state.value.screenData?.selectDateAndTimeBottomSheetLabels
    val landingPageResponse = model.landingPageResponseFlow.collectAsState()
    // The bidding window becomes the calendar's initial range only when both bounds parse to
    // non-null values; otherwise initialRange gets null.
    val minDateTime = parseDateTime(landingPageResponse.value?.activeBiddingWindow?.biddingPeriodStartTime)
    val maxDateTime = parseDateTime(landingPageResponse.value?.activeBiddingWindow?.biddingPeriodEndTime)
    val minMaxDate = if (minDateTime != null && maxDateTime != null) Pair(minDateTime, maxDateTime) else null
    // Null or blank text gives null. Other text must match the US-locale pattern, e.g. "05 Mar 24
    // | 14:30" parses to 2024-03-05T14:30; text that does not match makes LocalDateTime.parse
    // throw.
    val parsedStartDate = startDateText.value?.takeIf { it.isNotBlank() }?.let {
        val format = DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)
        LocalDateTime.parse(it, format)
    }
    val parsedEndDate = endDateText.value?.takeIf { it.isNotBlank() }?.let {
        val format = DateTimeFormatter.ofPattern("dd MMM yy | HH:mm", Locale.US)
        LocalDateTime.parse(it, format)
    }
    val parsedStartTime = parsedStartDate?.toLocalTime()
    val parsedStartDateOnly = parsedStartDate?.toLocalDate()
    val parsedEndDateOnly = parsedEndDate?.toLocalDate()
    val parsedEndTime = parsedEndDate?.toLocalTime()
    // Starts true when the start and end dates differ, which includes one being null and the other
    // not. A calendar tap later overwrites it through onCalDateClick.
    val isStartSelectedForTime =
        remember { mutableStateOf(parsedStartDateOnly != parsedEndDateOnly) }
    val startSelectedForTime = isStartSelectedForTime.value
    // The four hour and minute states hold null when no text was stored, and the picker writes
    // into them afterwards.
    val startHour = remember { mutableStateOf(parsedStartTime?.hour) }
    val startMinute = remember { mutableStateOf(parsedStartTime?.minute) }
    val endHour = remember { mutableStateOf(parsedEndTime?.hour) }
    val endMinute = remember { mutableStateOf(parsedEndTime?.minute) }
    // True when both dates are equal (both null counts) or no end text exists. A blank end text
    // with a start date present gives false.
    val isSameDayOrNoEndDate = parsedStartDateOnly == parsedEndDateOnly || endDateText.value == null
    val startHourRange = 0..29
    val startMinuteRange = 0..65
    // The end picker bounds follow the chosen start time
    val endHourRange = if (isSameDayOrNoEndDate && !startSelectedForTime) {
        // Example, same day and not start-selected: a start of 10:30 gives 10..29, and 10:59 gives
        // 11..29. In the last branch, 10:30 gives 0..16 and 10:00 gives 0..15. A null start hour
        // counts as 0.
        if (startMinute.value != 59) {
            startHour.value.orZero()..29
        } else {
            (startHour.value.orZero() + 1)..29
        }
    } else if (!isSameDayOrNoEndDate && !startSelectedForTime) {
        startHour.value.orZero()..29
    } else {
        if (startMinute.value != 0) {
            0..(startHour.value.orZero() + 6)
        } else {
            0..(startHour.value.orZero() + 5)
        }
    }

    // The first two branches are identical. The lower bound is the start minute plus one, unless
    // that minute is 59: 30 gives 31..65, 59 gives 59..65, and null gives 1..65. The last branch
    // gives 0..35 for minute 30.
    val endMinuteRange = if (isSameDayOrNoEndDate && !startSelectedForTime) {
        startMinute.value.orZero().let { if (it < 59) it + 1 else it }..65
    } else if (!isSameDayOrNoEndDate && !startSelectedForTime) {
        startMinute.value.orZero().let { if (it < 59) it + 1 else it }..65
    } else {
        0..(startMinute.value.orZero() + 5)
    }
    // The first and third clauses together cover every case where startSelectedForTime is false,
    // so 23 is used then or in start mode. Otherwise a start of 10:15 gives 10 and 10:00 gives 9,
    // and a null hour gives 0.
    val startHourEphemeralIndex =
        if ((isSameDayOrNoEndDate && !startSelectedForTime) || isStart || (!isSameDayOrNoEndDate && !startSelectedForTime)) {
            23
        } else if (startMinute.value != null && startMinute.value != 0) {
            startHour.value
        } else {
            startHour.value.orElse(1) - 1
        }
    // Minute 59 is used under the same conditions as the hour index above. Otherwise it is the
    // start minute minus one, or 59 when the start minute is 0.
    val startMinuteEphemeralIndex =
        if ((isSameDayOrNoEndDate && !startSelectedForTime) || isStart || (!isSameDayOrNoEndDate && !startSelectedForTime)) {
            59
        } else {
            startMinute.value.orZero().let { if (it == 0) 59 else it - 1 }
        }
    // The end picker minimums track the start time, e.g. 10:30 gives hour 10 and minute 31. A null
    // start minute gives minute 0, and a null hour gives 0.
    val endHourEphemeralIndex = startHour.value.orZero()
    val endMinuteEphemeralIndex = if (startMinute.value == null) 0 else startMinute.value.orZero() + 1
    val onDialogDismiss: () -> Unit = { actionHandler.showHourMinutePopup(false) }
    // False only when the parsed start time is 00:00 or absent, because a null hour and minute
    // count as zero; the result is passed as isCompact.
    val isStartOrDifferentDate = parsedStartTime?.hour.orZero() != 0 ||
            parsedStartTime?.minute.orZero() != 0
    // Runs during composition after a calendar tap, which raises isStartForTime. When dates
    // differ, the end is set one minute before the start: 10:15 becomes 10:14 and 10:00 becomes
    // 9:59. Otherwise the end becomes 23:59. The flag is cleared only in end mode, so a tap made
    // in start mode is applied once the screen switches to end mode.
    if(!isStart && isStartForTime.value){
        if(isStartSelectedForTime.value){
            if (startMinute.value.orZero() == 0) {
                endHour.value = startHour.value.orElse(1) - 1
                endMinute.value = 59
            }
            else {
                endHour.value = startHour.value
                endMinute.value = startMinute.value.orZero() - 1
            }
        }
        else {
            endHour.value = 23
            endMinute.value = 59
        }
        isStartForTime.value = false
    }
    // The top bar's back action and a confirmed date both leave through navigationHandler.onBack.
    MyAiTopBar(
        title = Label(textResId = R.string.my_ai_specific_time),
        navigationIcon = IconData(state.value.screenData?.navigationIcon),
        onNavigationClick = {
            navigationHandler.onBack()
        }
    ) { padding ->
        Box {
            Column(Modifier.fillMaxSize().padding(padding).background(LocalColors.current.white, RectangleShape)) {

                val bidDates = state.value.screenData?.listBiddingCalendarEvents
                val legend = state.value.screenData?.listBiddingCalendarLegend
                // Weekday headers are fixed English abbreviations, starting on Sunday, and do not
                // come from screenData.
                val weekDays = listOf(
                    Label(textString = "Su"),
                    Label(textString = "Mo"),
                    Label(textString = "Tu"),
                    Label(textString = "We"),
                    Label(textString = "Th"),
                    Label(textString = "Fr"),
                    Label(textString = "Sa")
                )
                // A LocalTime is built only when both hour and minute are non-null. Clamping keeps
                // LocalTime.of from throwing on values from the wider picker ranges, e.g. 27:62
                // becomes 23:59.
                val predefinedStartLocalTime =  if (startHour.value != null) {
                    if (startMinute.value != null) {
                        LocalTime.of(startHour.value.orZero().coerceIn(0..23), startMinute.value.orZero().coerceIn(0..59))
                    } else {
                        null
                    }
                } else {
                    null
                }
                val predefinedEndLocalTime = if (endHour.value != null) {
                    if (endMinute.value != null) {
                        LocalTime.of(endHour.value.orZero().coerceIn(0..23), endMinute.value.orZero().coerceIn(0..59))
                    } else {
                        null
                    }
                } else {
                    null
                }

                // The end date is hidden while editing the start, and range selection is allowed
                // only once a start text exists. Confirm passes the range, both times, the lock
                // flag and the mode to the handler before going back. A time tap asks the handler
                // to open the popup. A date tap stores its Boolean for the block above.
                DateTimeComponent(
                    modifier = Modifier,
                    startDate = parsedStartDateOnly,
                    endDate = if (isStart) null else parsedEndDateOnly,
                    isRange = true,
                    allowRange = startDateText.value != null,
                    events = bidDates,
                    legend = legend,
                    weekDays = weekDays,
                    isEnabled = true,
                    isStartTimeSelected = isStart,
                    startTime = predefinedStartLocalTime,
                    endTime = predefinedEndLocalTime,
                    uiData = data,
                    isLocked = showPicker.value,
                    onConfirmClick = { range, startTime, endTime ->
                        actionHandler.onDateSelected(range, startTime, endTime, showPicker.value, isStart)
                        navigationHandler.onBack()
                    },
                    onTimeClick = {
                        actionHandler.showHourMinutePopup(true)
                    },
                    onCalDateClick = {
                        isStartForTime.value = true
                        isStartSelectedForTime.value = it
                    },
                    isCompact = isStartOrDifferentDate,
                    initialRange = minMaxDate,
                    showDivider = true
                )
            }
            // Visibility depends only on isSavingFlow; dismissing asks the handler to hide the
            // popup rather than changing local state.
            if (showBottomSheet.value) {
                MyAIBottomSheet(showSheet = true,
                    closeIcon = IconData(res = R.drawable.ic_close),
                    onDismissRequest = {
                        onDialogDismiss()
                    },
                    content = {
                        Column {
                            // These point at the MutableState objects of the side being edited, so
                            // the wheel starts from that side's current selection.
                            val hour = if(isStart) startHour else endHour
                            val minute = if(isStart) startMinute else endMinute
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 24.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // A missing label falls back to an empty string.
                                MyAiText(
                                    text = if (isStart) data?.labelStartTime?.getString() ?: "" else data?.labelEndTime?.getString() ?: "",
                                    style = nunitoSansTypographyStyles.font24W800.copy(
                                        color = LocalColors.current.textPrimary
                                    )
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                // The IST label is wrapped in parentheses, so missing data still
                                // shows "()".
                                MyAiText(
                                    text = "(${data?.labelIst?.getString() ?: ""})",
                                    style = nunitoSansTypographyStyles.font14W600.copy(
                                        color = LocalColors.current.gray800
                                    )
                                )
                            }

                            // The start side uses the fixed ranges and the end side the derived
                            // ones. On selection, the local state is updated first, then the popup
                            // is closed, then the handler receives the time along with the mode
                            // and the lock flag.
                            WheelTimePicker(
                                prevSelectedHour = hour.value,
                                prevSelectedMinute = minute.value,
                                hourRange = if (isStart) startHourRange else endHourRange,
                                minuteRange = if (isStart) startMinuteRange else endMinuteRange,
                                onTimeSelected = { newHour, newMinute ->
                                    if (isStart) {
                                        startHour.value = newHour
                                        startMinute.value = newMinute
                                    } else {
                                        endHour.value = newHour
                                        endMinute.value = newMinute
                                    }
                                    actionHandler.showHourMinutePopup(false)
                                    actionHandler.onHourMinuteSelect(newHour, newMinute, isStart, showPicker.value)
                                },
                                startHourMaxValue = startHourEphemeralIndex,
                                startMinutesMaxValue = startMinuteEphemeralIndex,
                                endHourMinValue = endHourEphemeralIndex,
                                endMinutesMinValue = endMinuteEphemeralIndex,
                                isStartDateTime = isStart,
                                isTwoDifferentDateSelected = startSelectedForTime,
                            )
                        }
                    })
            }
        }
    }
}

@Preview
@Composable
fun SpecificTimeScreenPreview() {
}
