package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.utils.formatTwoDigits
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarEvents
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarLegend
import com.bratano.myaiappcomponents.lifestylebid.LifeStyleOutlinedTextField
import com.bratano.myaiappcomponents.lifestylebid.LifestyleBiddingCalendar
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

import java.time.LocalDate
import java.time.LocalTime

/**
 * BottomSheetDateTimePicker – A reusable date-time picker bottom sheet component.
 *
 * This composable displays a calendar-based date/time selector inside a [MyAIBottomSheet].
 * It supports both single date selection and date range selection modes, along with time picking.
 * The component integrates with [LifestyleBiddingCalendar] for date selection and
 * [LifeStyleOutlinedTextField] for hour/minute display.
 *
 * Layout structure:
 * - MyAIBottomSheet (title, close icon, fill height)
 *   - DateTimeComponent (calendar, time inputs, confirm button)
 *
 * Modes:
 * - **Date and time** (`isRange = true`): Calendar plus hour/minute fields
 * - **Date only** (`isRange = false`): Calendar only
 *
 * @param modifier Optional [Modifier] from the parent composable.
 * @param uiData Localized data for labels, including select date/time bottom sheet labels.
 * @param events List of calendar events to display on relevant dates.
 * @param legend List of legend items describing event types.
 * @param weekDays List of weekday labels (shortened form, e.g., "Mo").
 * @param startDate Initially pre-selected start date.
 * @param endDate Initially pre-selected end date.
 * @param isRange Whether to show the time fields alongside the calendar.
 * @param isStartTimeSelected Whether the start time is being selected (true) or end time (false).
 * @param startTime Pre-selected start time.
 * @param endTime Pre-selected end time.
 * @param allowRange Whether user can select a date range in calendar.
 * @param onConfirmClick Callback invoked when user confirms selection. Receives selected (startDate, endDate) pair, hour and minute.
 * @param onDismissClick Callback invoked when user closes the bottom sheet.
 * @param isEnabled Whether the picker is active.
 * @param isLocked Whether selection is locked.
 * @param initialRange Optional start-end date range to display when opening.
 */
@Composable
fun BottomSheetDateTimePicker(
    modifier: Modifier?,
    uiData: SelectDateAndTimeUiData?,
    events: List<BiddingCalendarEvents>?,
    legend: List<BiddingCalendarLegend>?,
    weekDays: List<Label>,
    startDate: LocalDate?,
    endDate: LocalDate? = null,
    isRange: Boolean,
    isStartTimeSelected: Boolean = false,
    startTime: LocalTime? = null,
    endTime: LocalTime? = null,
    allowRange: Boolean,
    onConfirmClick: (Pair<LocalDate?, LocalDate?>?, Int, Int) -> Unit,
    onDismissClick: () -> Unit,
    isEnabled: Boolean,
    isLocked: Boolean?,
    initialRange: Pair<LocalDate?, LocalDate?>? = null,
) {

    // The title follows isRange: with time fields the sheet uses the date-and-time label,
    // otherwise the date-only label. A null uiData leaves the title null.
    MyAIBottomSheet(
        showSheet = true,
        title = if (isRange) {
            uiData?.selectDateTimeLabel
        } else {
            uiData?.selectDateLabel
        },
        closeIcon = IconData(
            iconRes = R.drawable.ic_close
        ),
        onDismiss = {
            onDismissClick()
        },
        content = {
            DateTimeComponent(
                modifier = modifier,
                startDate = startDate,
                isRange = isRange,
                endDate = endDate,
                allowRange = allowRange,
                events = events,
                legend = legend,
                weekDays = weekDays,
                isStartTimeSelected = isStartTimeSelected,
                startTime = startTime,
                endTime = endTime,
                isEnabled = isEnabled,
                onConfirmClick = onConfirmClick,
                onTimeClick = {},
                onCalDateClick = {},
                isCompact = false,
                uiData = uiData,
                initialRange = initialRange,
                isLocked = isLocked
            )
        }
    )
}

/**
 * DateTimeComponent – Function composable for date/time picker content.
 *
 * Contains the actual implementation for displaying the calendar and time picker.
 *
 * @param modifier Optional [Modifier].
 * @param startDate Initially selected start date.
 * @param endDate End date.
 * @param isRange Whether the time fields are shown.
 * @param allowRange Whether date range selection is allowed.
 * @param events Calendar events.
 * @param legend Calendar legend items.
 * @param weekDays Weekday labels.
 * @param isEnabled Whether the picker is enabled.
 * @param isStartTimeSelected Whether start time is being selected.
 * @param startTime Current start time.
 * @param endTime Current end time.
 * @param uiData UI configuration data.
 * @param isLocked Lock state.
 * @param onConfirmClick Confirmation callback.
 * @param onTimeClick Time picker click callback.
 * @param onCalDateClick Calendar date click callback.
 * @param isCompact Whether to use compact layout.
 * @param initialRange Pre-selected date range.
 * @param showDivider Whether to show the divider above the button and horizontal padding.
 */
@Composable
fun DateTimeComponent(

    modifier: Modifier?,
    startDate: LocalDate?,
    endDate: LocalDate?,
    isRange: Boolean,
    allowRange: Boolean,
    events: List<BiddingCalendarEvents>?,
    legend: List<BiddingCalendarLegend>?,
    weekDays: List<Label>,
    isEnabled: Boolean,
    isStartTimeSelected: Boolean,
    startTime: LocalTime?,
    endTime: LocalTime?,
    uiData: SelectDateAndTimeUiData?,
    isLocked: Boolean?,
    onConfirmClick: (Pair<LocalDate?, LocalDate?>?, Int, Int) -> Unit,
    onTimeClick: () -> Unit,
    onCalDateClick: (Boolean) -> Unit,
    isCompact: Boolean,
    initialRange: Pair<LocalDate?, LocalDate?>?,
    showDivider: Boolean = false
) {

    // This is remembered without keys, so startDate and endDate seed it only on first composition.
    // Later changes to those parameters do not reset a range the user has already picked.
    var selectedDateRange by remember {
        mutableStateOf<Pair<LocalDate?, LocalDate?>?>(
            Pair(
                startDate,
                endDate
            )
        )
    }

    // The confirm button needs only a start date. A range whose end is still null, such as (Apr
    // 15, null), can still be confirmed.
    val selectedStartDate = selectedDateRange?.first
    val showConfirmButton = selectedStartDate != null

    // These hold the hour and minute of whichever time is active, not dates. For example, with
    // isStartTimeSelected true and startTime 09:30, they are 9 and 30. A null time gives 0 and 0,
    // matching the "00" shown in the fields.
    val startDateLabel = (if (isStartTimeSelected) startTime else endTime)?.hour ?: 0
    val endDateLabel = (if (isStartTimeSelected) startTime else endTime)?.minute ?: 0

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
    ) {

        Column(
            modifier = Modifier.padding(horizontal = if (showDivider) 20.dp else 0.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The calendar is fed the incoming startDate and endDate, not selectedDateRange. The
            // user's picks reach selectedDateRange only through onDateSelected.
            LifestyleBiddingCalendar(
                modifier = modifier ?: Modifier,
                isRangeSelected = allowRange,
                weekDays = weekDays,
                startDate = startDate,
                endDate = endDate,
                biddingCalendarLegend = legend ?: emptyList(),
                biddingCalendarEvents = events ?: emptyList(),
                onRangeSelected = { dateRange ->
                    selectedDateRange = dateRange
                    onCalDateClick(
                        dateRange?.first != null && dateRange.second != null && dateRange.first != dateRange.second
                    )
                },
                isTimeOffBidSelected = isEnabled,
                isEditFlow = isLocked,
                isStartDateTimeSelection = isStartTimeSelected,
                isToShowAnotherDateForSpecific = isCompact,
                dateRangeForBid = initialRange?.let { (first, second) -> if (first != null && second != null) first to second else null }
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The time block appears only when isRange is true. In date-only mode the hour and
            // minute sent on confirm are still computed from startTime or endTime.
            if (isRange) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Header: Start time
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The header names the start or end time to match the value shown below.
                        // It falls back to an empty string when uiData or the label is missing.
                        MyAiText(
                            text = if (isStartTimeSelected) {
                                uiData?.labelStartTime?.getString() ?: ""
                            } else {
                                uiData?.labelEndTime?.getString() ?: ""
                            },
                            style = titleTextStyle,
                            color = localColors.current.textSecondary
                        )
                        MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
                        MyAiText(
                            uiData?.labelIst?.getString()?.let { "($it)" } ?: "",
                            style = subtitleTextStyle,
                            color = localColors.current.gray800
                        )
                    }
                    MyAiSpacer(modifier = Modifier.height(8.dp))
                    Box {

                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The field is disabled and ignores edits, so it only displays the
                            // value. Taps are caught through pointerInput and forwarded to
                            // onTimeClick.
                            LifeStyleOutlinedTextField(
                                modifier = Modifier
                                    .weight(1f)
                                    .pointerInput(Unit) {
                                        detectTapGestures(onTap = { onTimeClick() })
                                    },
                                value = TextFieldValue(
                                    text = if (isStartTimeSelected) {
                                        // The "00" fallback keeps the shown value consistent with
                                        // the 0 that onConfirmClick receives for a null time.
                                        startTime?.hour?.let { formatTwoDigits(it) } ?: "00"
                                    } else {
                                        endTime?.hour?.let { formatTwoDigits(it) } ?: "00"
                                    }
                                ),
                                onValueChange = {},
                                label = "Hours",
                                textStyle = nunitoSansTypographyStyles.font16W600.copy(
                                    letterSpacing = 0.5.sp,
                                    lineHeight = 20.sp
                                ),
                                borderColor = localColors.current.borderColor,
                                enabled = false
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            LifeStyleOutlinedTextField(
                                modifier = Modifier
                                    .weight(1f)
                                    .pointerInput(Unit) {
                                        detectTapGestures(onTap = { onTimeClick() })
                                    },
                                value = TextFieldValue(
                                    text = if (isStartTimeSelected) {
                                        startTime?.minute?.let { formatTwoDigits(it) } ?: "00"
                                    } else {
                                        endTime?.minute?.let { formatTwoDigits(it) } ?: "00"
                                    }
                                ),
                                onValueChange = {},
                                label = "Minutes",
                                textStyle = nunitoSansTypographyStyles.font16W600.copy(
                                    letterSpacing = 0.5.sp,
                                    lineHeight = 20.sp
                                ),
                                borderColor = localColors.current.borderColor,
                                enabled = false
                            )
                        }
                    }
                }
            }
        }
        // The fixed gap keeps the calendar or time block apart from the button. The weighted
        // spacer after it takes any remaining height.
        MyAiSpacer(
            modifier = Modifier.height(35.dp)
        )
        // Pushes the button to the bottom
        MyAiSpacer(
            modifier = Modifier.weight(1f)
        )
        // showDivider also adds 20.dp horizontal padding to the content and the button, so the
        // divider layout differs from the plain one in spacing too.
        if (showDivider) {
            Divider(
                color = localColors.current.borderColor,
                thickness = 1.dp
            )
            MyAiSpacer(
                modifier = Modifier.height(24.dp),
            )
        }
        // The 40.dp bottom padding keeps the button clear of the sheet edge. The button stays
        // disabled until a start date exists.
        MyAISolidButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = if (showDivider) 20.dp else 0.dp,
                    top = 0.dp,
                    end = if (showDivider) 20.dp else 0.dp,
                    bottom = 40.dp
                ),
            text = uiData?.labelButton?.getString() ?: "",
            enabled = showConfirmButton,
            onClick = {
                onConfirmClick(selectedDateRange, startDateLabel, endDateLabel)
            }
        )
    }
}

/**
 * These are shared top-level styles for the time header. The title uses the 16sp style and the IST
 * suffix the 12sp style.
 */
val titleTextStyle = nunitoSansTypographyStyles.font16W600.copy(
    letterSpacing = 0.5.sp,
    lineHeight = 21.82.sp
)
val subtitleTextStyle = nunitoSansTypographyStyles.font12W600.copy(
    letterSpacing = 0.5.sp,
    lineHeight = 16.67.sp
)
