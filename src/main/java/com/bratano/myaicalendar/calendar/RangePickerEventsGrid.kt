/*
 * Renders one month as a fixed six-by-seven grid of day cells under a row of weekday labels,
 * followed by a legend row of coloured circles. The picked start and end, plus the min and max
 * bounds, live in four remembered states seeded from the parameters. Taps on cells within the
 * bounds update start and end, then report a Range through one of the two callbacks, chosen by
 * singleSelection, rangeSelection and whether a range was passed in. Each cell derives from those
 * states whether it is an endpoint or lies inside the range, and from that its band, its circle
 * and its text colour. Days of the neighbouring months fill the leading and trailing cells only
 * when showAdjacentDates is true; otherwise those cells stay empty.
 */
package com.bratano.myaicalendar.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.theme.localColors
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Keeps the picked dates in local state and tells the caller about each tap only through
 * onSingleDateSelected or onRangeSelected; the Range handed to them can carry a null end.
 */
@Composable
fun RangePickerWithEventsGrid(
    modifier: Modifier = Modifier,
    minSelectableDate: LocalDate = LocalDate.MIN,
    maxSelectableDate: LocalDate = LocalDate.MAX,
    range: Range? = null,
    month: YearMonth = YearMonth.now(),
    firstDayOfWeek: Int,
    showAdjacentDates: Boolean = false,
    singleSelection: Boolean,
    rangeSelection: Boolean,
    dayNames: List<String> = WeekDay.names,
    events: List<Events>? = null,
    calendarEvents: List<CalendarEvents>? = null,
    style: CalendarStyle = DefaultCalendarStyle.rememberDefaultCalendarStyle(),
    onSingleDateSelected: ((Range) -> Unit)?,
    onRangeSelected: ((Range) -> Unit)?
) {
    // remember has no keys, so these four states are seeded on first composition only; later
    // values of range, minSelectableDate or maxSelectableDate from the caller do not reset them,
    // and taps overwrite them.
    val startDate = remember { mutableStateOf(range?.startDate) }
    val endDate = remember { mutableStateOf(range?.endDate) }
    val minDate = remember { mutableStateOf(minSelectableDate) }
    val maxDate = remember { mutableStateOf(maxSelectableDate) }
    // Radius of the circle drawn behind selected endpoints, converted from 16dp to pixels for
    // drawCircle.
    val radius = with(LocalDensity.current) { 16.dp.toPx() }
    val numDays = month.lengthOfMonth()
    val firstDayOfMonth = LocalDate.of(month.year, month.month, 1)
    val previousLastDay = firstDayOfMonth.minusDays(1)
    // First day after the month; plusDays rolls over into the next month and, for the last month,
    // the next year.
    val nextFirstDayOfMonth = LocalDate.of(month.year, month.month, numDays).plusDays(1)
    // Counts the cells before the 1st on a Sunday-based index (dayOfWeek.value % 7, so Sunday is 0
    // and Saturday 6); a firstDayOfWeek of 0 or above 6 keeps Sunday first. Example: a month
    // starting Wednesday (3) with firstDayOfWeek 1 gives 3 - 1 = 2; one starting Sunday gives 0 -
    // (1 - 7) = 6, filling the first row.
    val mOffset = (firstDayOfMonth.dayOfWeek.value % 7 - when {
        (firstDayOfWeek > 6) -> 0
        (firstDayOfWeek == 0) -> 0
        (firstDayOfMonth.dayOfWeek.value % 7) == 0 -> firstDayOfWeek - 7
        (firstDayOfMonth.dayOfWeek.value >= firstDayOfWeek) -> firstDayOfWeek
        else -> firstDayOfWeek - 7
    })
    val daysOfMonth = (0 until numDays).map { firstDayOfMonth.plusDays(it.toLong()) }
    // The mOffset days before the 1st, collected backwards from the previous month's last day and
    // then reversed so they read in calendar order.
    val mostDays = (0 until mOffset).map { previousLastDay.minusDays(it.toLong()) }.reversed()
    // Index of the first cell after the month's last day.
    val prevOffset = mOffset + numDays
    // Fills the rest of the 42 cells, since 41 - (prevOffset - 1) equals 42 - prevOffset. Example:
    // offset 2 and a 30-day month give prevOffset 32 and 10 trailing days.
    val leastDays =
        (0 until (41 - ((prevOffset - 1)))).map { nextFirstDayOfMonth.plusDays(it.toLong()) }
    // Always 42 cells, six rows of seven, however many weeks the month spans; adjacent-month cells
    // become null when showAdjacentDates is false, and a null renders as an empty cell.
    val days: List<LocalDate?> = (0..41).map {
        when {
            (it < mOffset) -> if (showAdjacentDates) mostDays[it] else null
            (it < prevOffset) -> daysOfMonth[it - mOffset]
            else -> if (showAdjacentDates) leastDays[it - prevOffset] else null
        }
    }
    val weekRows = days.chunked(7)

    // Rotate weekday labels based on firstDayOfWeek
    val weekdayShift = (if (firstDayOfWeek > 6) 0 else firstDayOfWeek) % dayNames.size
    // Example: a shift of 1 moves the first name to the end, so the name at index 1 becomes the
    // first label.
    val orderedWeekdays = dayNames.drop(weekdayShift) + dayNames.take(weekdayShift)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each label gets the same weighted square cell as a day, so the label columns line up
            // with the grid below.
            for (weekday in orderedWeekdays) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = weekday,
                        color = style.monthLabelColor,
                        style = style.monthTextStyle
                    )
                }
            }
        }

        for (week in weekRows) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                for (day in week) {
                    if (day == null) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                        )
                    } else {
                        // A day is an endpoint when it equals either state; if both states hold
                        // the same day, it is start and end at once.
                        val isSelectedStart = day == startDate.value
                        val isSelectedEnd = day == endDate.value
                        val isSelectedDate = isSelectedStart || isSelectedEnd
                        // Inclusive on both ends and false until both dates are set, so a lone
                        // start shows its circle but no band.
                        val isInRange = (startDate.value != null && endDate.value != null) &&
                                (day >= startDate.value!! && day <= endDate.value!!)
                        // Find events for this specific day
                        val currentDayEvents = calendarEvents?.filter { it.eventDate == day.toString() }
                        // Three modifier cases: a day inside the min/max bounds with a range
                        // passed uses the first tap logic, a day inside the bounds without one
                        // uses the second, and a day outside the bounds keeps only its size and
                        // ignores taps.
                        Box(
                            modifier = if (range != null) {
                                if ((day >= minDate.value) && (day <= maxDate.value)) {
                                    Modifier
                                        .weight(1f)
                                        .aspectRatio(1f)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // Reads the range parameter, not the endDate state, so
                                            // this mode is fixed by what the caller passed: with
                                            // singleSelection false and no end in range, every tap
                                            // just moves the start and goes to
                                            // onSingleDateSelected.
                                            if (!singleSelection && range.endDate == null) {
                                                startDate.value = day
                                                onSingleDateSelected?.invoke(Range(startDate.value, null))
                                            } else if (rangeSelection) {
                                                // In this mode the end is never cleared: a tap
                                                // before the start moves the start, and any other
                                                // tap moves the end. Example: with 5..10, tapping 3
                                                // gives 3..10 and tapping 12 gives 5..12.
                                                if (startDate.value == null) {
                                                    startDate.value = day
                                                } else if (day.isBefore(startDate.value)) {
                                                    startDate.value = day
                                                } else {
                                                    endDate.value = day
                                                }
                                                onRangeSelected?.invoke(Range(startDate.value, endDate.value))
                                            } else {
                                                // Two-tap pick: with only a start set, the tap
                                                // either moves the start or sets the end; once both
                                                // exist, the next tap starts over. Example: start 5,
                                                // tap 10 gives 5..10, then tap 3 gives 3 with no
                                                // end.
                                                if (startDate.value != null && endDate.value == null) {
                                                    if (day.isBefore(startDate.value)) {
                                                        startDate.value = day
                                                    } else {
                                                        endDate.value = day
                                                    }
                                                } else {
                                                    // Clearing the end makes the next tap count as the
                                                    // second half of a new range.
                                                    startDate.value = day
                                                    endDate.value = null
                                                }
                                                onRangeSelected?.invoke(Range(startDate.value, endDate.value))
                                            }
                                        }
                                } else {
                                    // No clickable here, so a day outside the bounds is shown but
                                    // cannot be picked.
                                    Modifier
                                        .weight(1f)
                                        .aspectRatio(1f)
                                }
                            } else if ((day >= minDate.value) && (day <= maxDate.value)) {
                                Modifier
                                    .weight(1f)
                                    .aspectRatio(1f)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // With no range passed, singleSelection false makes each
                                        // tap report a single date; true runs the same two-tap
                                        // start/end logic used when a range is passed.
                                        if (!singleSelection) {
                                            startDate.value = day
                                            onSingleDateSelected?.invoke(Range(startDate.value, null))
                                        } else {
                                            if (startDate.value != null && endDate.value == null) {
                                                if (day.isBefore(startDate.value)) {
                                                    startDate.value = day
                                                    endDate.value = null
                                                } else {
                                                    endDate.value = day
                                                }
                                            } else {
                                                startDate.value = day
                                                endDate.value = null
                                            }
                                            onRangeSelected?.invoke(Range(startDate.value, endDate.value))
                                        }
                                    }
                            } else {
                                Modifier
                                    .weight(1f)
                                    .aspectRatio(1f)
                            },
                            contentAlignment = Alignment.Center
                        ) {
                            // Drawn before the number's box, so the number and its circle sit on
                            // top of the band.
                            if (isInRange) {
                                // Every branch but the first picks rangeBackgroundColor; only a
                                // one-day range, where start equals end, makes the band
                                // transparent so just the circle shows.
                                val bgColor = when {
                                        startDate.value == endDate.value -> localColors.current.transparent
                                        day == startDate.value -> style.rangeBackgroundColor
                                        day == endDate.value -> style.rangeBackgroundColor
                                        else -> style.rangeBackgroundColor
                                }
                                // The start cell aligns its band to the right edge and every other
                                // in-range cell to the left, so with the half width for endpoints
                                // the band runs from the centre of the start to the centre of the
                                // end.
                                Box(
                                    modifier = Modifier.matchParentSize(),
                                    contentAlignment = if (day == startDate.value) {
                                        Alignment.CenterEnd
                                    } else {
                                        Alignment.CenterStart
                                    }
                                ) {
                                    // Endpoints get half the cell width; days between them get the
                                    // full cell, joining their neighbours.
                                    Box(
                                        modifier = (if (day == startDate.value || day == endDate.value) {
                                            Modifier.fillMaxWidth(0.5f)
                                        } else {
                                            Modifier.fillMaxSize()
                                        })
                                            .size(32.dp)
                                            .background(color = bgColor)
                                    )
                                }
                            }

                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Pattern "d" prints the day of month without a leading zero.
                                val dayText = day.format(DateTimeFormatter.ofPattern("d", Locale.US))
                                // Checked in order, so a selected date stays white even outside
                                // the bounds or in an adjacent month, and the disabled colour wins
                                // over the adjacent-month colour.
                                val textColor = when {
                                    isSelectedDate -> localColors.current.white
                                    (minDate.value != null && day.isBefore(minDate.value)) ||
                                            (maxDate.value != null && day.isAfter(maxDate.value)) -> style.disableDateColor
                                    // mostDays and leastDays always hold the adjacent dates, but
                                    // only shown ones reach this check, since hidden cells are
                                    // null.
                                    mostDays.contains(day) || leastDays.contains(day) -> style.beforeAfterDates
                                    else -> style.enableDateColor
                                }

                                var textModifier = Modifier.fillMaxSize().align(Alignment.Center)
                                if (isSelectedDate) {
                                    // The circle is centred in the full-size text box, so the 16dp
                                    // radius gives a 32dp disc behind the number.
                                    textModifier = textModifier.drawBehind {
                                        drawCircle(
                                            color = style.behindDateColor,
                                            radius = radius
                                        )
                                    }
                                }

                                Text(
                                    text = dayText,
                                    modifier = textModifier,
                                    color = textColor,
                                    style = style.dateTextStyle,
                                    textAlign = TextAlign.Center
                                )
                                // The marker row is laid out only for days with at least one
                                // matching event, anchored to the bottom centre of the cell.
                                if (!currentDayEvents.isNullOrEmpty()) {
                                    Row(
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .padding(horizontal = 5.dp),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Markers for the day's events are not drawn
                                        currentDayEvents.first()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Display Legend if events are present
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With events null the row stays empty but still takes its 24dp top padding; each
            // legend entry pairs eventName with eventColor.
            if (events != null) {
                events.forEach { event ->
                    TextWithCircle(size = style.legendColorRadius, statusType = event.eventName, color = event.eventColor)
                }
            }
        }
    }

}

/**
 * firstDayOfWeek 12 is treated as 0 by both the offset and label rules; with no range passed,
 * rangeSelection is never read and taps follow the two-tap start/end logic because singleSelection
 * is true.
 */
@Preview(showBackground = true)
@Composable
private fun RangePickerWithEventsGridPreview() {
        RangePickerWithEventsGrid(
            firstDayOfWeek = 12,
            singleSelection = true,
            rangeSelection = true,
            onSingleDateSelected = { range -> },
            onRangeSelected = { range -> }
        )
}
