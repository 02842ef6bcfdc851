/*
 * Draws one month as a Sunday-first grid of six rows of seven day cells and lets the user pick a
 * start and end date by tapping. The selection lives in two remembered state holders seeded from
 * startDate and endDate. Each tap changes them by the rules in the click handler and then passes
 * the new pair to onRangeSelected. Every cell reads that state to draw a dark circle on the
 * endpoints and a gray band across the days between them, and it picks a text color that depends
 * on currentDate and allowPastDates.
 */
package com.bratano.myaiappcomponents.calender

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.time.LocalDate
import java.time.YearMonth

/**
 * currentDate is the reference day for both clickability and text color, so passing a fixed date
 * makes the grid behave as if that day were today.
 */
@Composable
fun CalendarGrid(
    modifier: Modifier,
    currentMonth: YearMonth = YearMonth.now(),
    isRangeSelected: Boolean,
    currentDate: LocalDate = LocalDate.now(),
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    allowPastDates: Boolean = false,
    restrictStartDate: Boolean = false,
    onRangeSelected: (Pair<LocalDate?, LocalDate?>) -> Unit
) {
    // remember has no keys, so these keep their first values; later changes to the startDate or
    // endDate arguments do not reset the selection shown here.
    var startDateState = remember { mutableStateOf(startDate) }
    var endDateState = remember { mutableStateOf(endDate) }

    val totalDays = currentMonth.lengthOfMonth()
    val firstDay = LocalDate.of(currentMonth.year, currentMonth.month, 1)
    // ISO numbering runs from Monday as 1 to Sunday as 7.
    val firstDayOfWeekMonday = firstDay.dayOfWeek.value

    // This gives the number of empty leading cells in a Sunday-first week. A month starting on
    // Wednesday gives 3 % 7 = 3, so the first three cells are blank and the fourth shows day 1. A
    // Sunday start gives 7 % 7 = 0.
    val offset = firstDayOfWeekMonday % 7
    val totalCells = offset + totalDays

    val days = (0..41).map { index ->
        if (index <= offset || index > totalCells) {
            null
        } else {
            index - offset
        }
    }

    // The 42 entries split into six rows of seven, which sets how many rows are drawn below.
    val weeks = days.chunked(7)

    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        // Day of the month shown by the next filled cell
        var day = 1
        weeks.forEachIndexed { weekIndex, _ ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                for (dayIndex in 0..6) {
                    val cellModifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)

                    // A cell stays empty before the month's first weekday in the top row, or once
                    // every day of the month has been placed.
                    if ((weekIndex == 0 && dayIndex < offset) || day > totalDays) {
                        Box(modifier = cellModifier)
                    } else if (weekIndex == 6 && day > totalCells) {
                        Box(modifier = cellModifier)
                    } else {
                        // day is within 1..totalDays here, because larger values take the empty
                        // branch above.
                        val date = currentMonth.atDay(day)

                        val isStart = date == startDateState.value
                        val isEnd = date == endDateState.value

                        // Both endpoints must be set. A lone start date highlights only its own
                        // circle.
                        val inRange = startDateState.value != null
                                && endDateState.value != null
                                && date >= startDateState.value!!
                                && date <= endDateState.value!!

                        var clickable: Modifier = Modifier.fillMaxSize()

                        // Dates before currentDate get no click handler unless allowPastDates is
                        // set; they keep the plain fill modifier.
                        if (currentDate <= date || allowPastDates) {
                            clickable = with(ExtensionFunctions) {
                                clickable.noRippleClickable {
                                    // With restrictStartDate, once a start exists every later tap
                                    // only replaces the end date.
                                    if (restrictStartDate && startDateState.value != null) {
                                        endDateState.value = date
                                    } else {
                                        // A tap with no start, or with a finished range, begins a
                                        // new selection at this date and clears the end.
                                        if (startDateState.value == null || endDateState.value != null) {
                                            startDateState.value = date
                                            endDateState.value = null
                                        } else {
                                            // With a start but no end, a tap on an earlier date
                                            // moves the start. For example, with the start on day
                                            // 10, tapping day 5 makes day 5 the start.
                                            if (date.isBefore(startDateState.value)) {
                                                startDateState.value = date
                                            } else {
                                                // A later tap closes the range only in range mode.
                                                // Otherwise it replaces the start, so just one date
                                                // stays selected.
                                                if (isRangeSelected) {
                                                    endDateState.value = date
                                                } else {
                                                    startDateState.value = date
                                                }
                                            }
                                        }
                                    }
                                    // This reports after every tap, so the end may be null while a
                                    // range is still being picked.
                                    onRangeSelected(Pair(startDateState.value, endDateState.value))
                                }
                            }
                        }

                        Box(
                            modifier = cellModifier,
                            contentAlignment = Alignment.Center
                        ) {
                            Box(
                                modifier = clickable,
                                contentAlignment = Alignment.Center
                            ) {
                                // At each end of a multi-day range, a 32dp square sits on the
                                // inner side of the cell. It is aligned to the end for the start
                                // date and to the start for the end date, so the band meets the
                                // circle without reaching past the range.
                                if (inRange && startDateState.value != endDateState.value && (isStart || isEnd)) {
                                    Box(
                                        modifier = Modifier
                                            .size(32.dp)
                                            .background(
                                                color = localColors.current.gray120,
                                                shape = RectangleShape
                                            )
                                            .align(if (isStart) Alignment.CenterEnd else Alignment.CenterStart)
                                    )
                                } else if (inRange && startDateState.value != endDateState.value) {
                                    // Days strictly between the endpoints get a full-width band,
                                    // which joins neighbouring cells into one strip.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(32.dp)
                                            .background(
                                                color = localColors.current.gray120,
                                                shape = RectangleShape
                                            )
                                    )
                                }

                                val backgroundColor = if (isStart || isEnd) {
                                    localColors.current.darkGray
                                } else {
                                    Color.Transparent
                                }

                                Box(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .clip(
                                            if (isStart || isEnd) CircleShape else RectangleShape
                                        )
                                        .background(
                                            backgroundColor,
                                            RectangleShape
                                        )
                                        .size(32.dp), contentAlignment = Alignment.Center
                                ) {
                                    MyAiText(
                                        text = day.toString(),
                                        style = nunitoSansTypographyStyles.font16W600,
                                        color = when {
                                            // The first matching rule wins, so past-date gray
                                            // takes priority over the white endpoint text. The
                                            // second rule grays dates before currentDate whenever
                                            // a start is set, even when allowPastDates is true.
                                            currentDate > date && !allowPastDates -> localColors.current.gray800
                                            startDateState.value != null && date.isBefore(currentDate) -> localColors.current.gray800
                                            isStart || isEnd -> localColors.current.white
                                            else -> localColors.current.darkGray
                                        }
                                    )

                                }
                            }
                        }
                        // The day counter advances only for cells that show a date, so empty
                        // leading cells do not use up day numbers.
                        day++
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun PreviewCalendarGrid() {
    // Previews the current month with a seven-day range from today to six days ahead and past
    // dates disabled.
    CalendarGrid(modifier = Modifier,
        isRangeSelected = true,
        startDate = LocalDate.now(),
        endDate = LocalDate.now().plusDays(6),
        allowPastDates = false,
        onRangeSelected = {})
}
