package com.bratano.myaicalendar.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Provides a [Range] picker widget with a month header, that can be put in a [Column] or [Row].
 *
 * @param modifier A [Modifier] for the root of the widget
 * @param date Currently selected date of the calendar
 * @param minDate Minimum date that can be selected
 * @param range Range that can be selected
 * @param isEnabled Boolean that determines if the calendar is enabled
 * @param allowMultiSelect Boolean that determines if the calendar will allow multiple days selected, optional default is false
 * @param highlightToday Boolean that determines if todays date will be highlighted or not, optional default is false
 * @param style The [CalendarStyle] for the calendar, optional
 * @param firstDayOffset The offset of the first day
 * @param weekDayLabels The labels of the week days, optional
 * @param events The events that can be displayed on the calendar, optional
 * @param calendarEvents The events with colors that can be displayed on the calendar, optional
 * @param month The [YearMonth] to be displayed as the calendar
 * @param leftArrow A composable shown left of the month title
 * @param rightArrow A composable shown right of the month title
 * @param footer Composable footer, displayed after the calendar, gets the current [Range] (null until one is chosen) as a parameter
 * @param onRangeChange Callback for when a date changes as a range
 * @param onRangeConfirm Callback for when the date range is finalized
 */
@Composable
fun RangePickerWithEvents(
    modifier: Modifier = Modifier,
    date: LocalDate?,
    minDate: LocalDate? = null,
    range: Range? = null,
    isEnabled: Boolean,
    allowMultiSelect: Boolean = false,
    highlightToday: Boolean = false,
    style: CalendarStyle = DefaultCalendarStyle.rememberDefaultCalendarStyle(),
    firstDayOffset: Int,
    weekDayLabels: List<String> = WeekDay.names,
    events: List<Events>? = null,
    calendarEvents: List<CalendarEvents>? = null,
    month: YearMonth,
    leftArrow: @Composable (() -> Unit)?,
    rightArrow: @Composable (() -> Unit)?,
    footer: (@Composable (Range?) -> Unit)?,
    onRangeChange: ((Range) -> Unit)?,
    onRangeConfirm: ((Range) -> Unit)?,
) {
    // Remembered without keys, so the last reported range outlives month changes and
    // recompositions. It stays null until the grid first reports a change or confirm.
    val rangeState: MutableState<Range?> = remember { mutableStateOf(null) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null arrow adds nothing to the row, so the title then takes its space.
            leftArrow?.invoke()
            // Locale.US keeps the title in English on any device locale. For example, May 2024
            // renders as "May 2024".
            Text(
                text = month.format(
                    DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US),
                ),
                modifier = Modifier.weight(1f),
                style = style.monthTextStyle,
                textAlign = TextAlign.Center,
            )
            rightArrow?.invoke()
        }
        Spacer(modifier = Modifier.height(15.dp))
        // Both callbacks store the range before forwarding it. The footer therefore stays current
        // even when the caller passes null for either callback.
        RangePickerWithEventsGrid(
            minSelectableDate = minDate ?: LocalDate.MIN,
            range = range,
            month = month,
            firstDayOfWeek = firstDayOffset,
            singleSelection = allowMultiSelect,
            rangeSelection = allowMultiSelect,
            dayNames = weekDayLabels,
            events = events,
            calendarEvents = calendarEvents,
            onSingleDateSelected = {
                rangeState.value = it
                onRangeChange?.invoke(it)
            },
            onRangeSelected = {
                rangeState.value = it
                onRangeConfirm?.invoke(it)
            },
            style = style,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Reads the remembered state, so the footer recomposes with each new range and gets null
        // until one is chosen.
        footer?.invoke(rangeState.value)
    }
}

/**
 * Sample setup with a fixed selected date of 3 May 2024, no week offset, an empty footer and no-op
 * range callbacks.
 */
@Composable
fun RangePickerWithEventsPreview() {
    // The shown month lives in this state. Each arrow tap replaces it with the month before or
    // after, which recomposes the picker with the new month.
    var month = remember {
        mutableStateOf(YearMonth.now())
    }

    RangePickerWithEvents(
        date = LocalDate.of(2024, java.time.Month.MAY, 3),
        isEnabled = true,
        firstDayOffset = 0,
        month = month.value,
        leftArrow = {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { month.value = month.value.minusMonths(1) },
            )
        },
        rightArrow = {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { month.value = month.value.plusMonths(1) },
            )
        },
        footer = {

        },
        onRangeChange = { },
        onRangeConfirm = { },
    )
}
