package com.bratano.myaiappcomponents.holidays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.TextWithCircle
import com.bratano.myaiappcomponents.theme.BLUE_150
import com.bratano.myaiappcomponents.theme.DUCK_EGG_BLUE
import com.bratano.myaiappcomponents.theme.ORANGE_200
import com.bratano.myaiappcomponents.theme.PINK_200
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * HolidayCalendar composable renders a calendar view for displaying holidays, leaves, and events.
 *
 * This composable provides:
 * - A calendar grid showing dates of the displayed month.
 * - Navigation arrows to move to the previous or next month.
 * - Support for localized labels, day names, and icons for navigation.
 * - An optional legend to indicate color meaning.
 *
 * It uses [MonthDateGrid] internally to render the month's dates.
 *
 * @param modifier Modifier for styling the overall container.
 * @param month Initial [YearMonth] to display. Defaults to [YearMonth.now].
 * @param calendarEvents List of [CalendarEvents] to show on the calendar.
 * @param calendarLabel Label for the calendar, shown uppercased at the top (e.g., "Holiday Calendar").
 * @param weekDays A list of localized weekday names (e.g., Su, Mo, Tu).
 * @param leftIcon Icon for navigating to the previous month.
 * @param rightIcon Icon for navigating to the next month.
 * @param legendData Optional list of legend rows; the first two inner lists are shown below the grid.
 * @param onLeftArrowClick Optional lambda invoked when previous month is clicked.
 * @param onRightArrowClick Optional lambda invoked when next month is clicked.
 * @param onEventClick Lambda passed to the grid, invoked with the selected [LocalDate].
 */
@Composable
fun HolidayCalendar(
    modifier: Modifier,
    month: YearMonth = YearMonth.now(),
    calendarEvents: List<CalendarEvents>,
    calendarLabel: Label,
    weekDays: List<Label>,
    leftIcon: IconData?,
    rightIcon: IconData?,
    legendData: List<List<Legend>>? = null,
    onLeftArrowClick: (() -> Unit)? = null,
    onRightArrowClick: (() -> Unit)? = null,
    onEventClick: (LocalDate) -> Unit,
) {
    // Track currently displayed month
    var currentMonth by remember { mutableStateOf(month) }

    // Stores selected leave range (used optionally in the grid)
    var nextLeaveStart by remember { mutableStateOf<LocalDate?>(null) }
    var nextLeaveEnd by remember { mutableStateOf<LocalDate?>(null) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // ----- Calendar Title with Month Navigation -----
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Kotlin's uppercase() is locale-invariant, so the label casing does not follow the
            // device locale.
            MyAiText(
                text = getString(calendarLabel).uppercase(),
                style = airIndiaVariablesStyles.heading,
                color = localColors.current.darkGray
            )

            // ----- Month Navigation Row -----
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left Arrow - Go to Previous Month
                Box(
                    modifier = Modifier
                        .size(35.dp)
                        .myAiRippleClickable(shape = CircleShape) {
                            // Navigation state lives here. Because remember has no key, the month
                            // parameter only seeds currentMonth on first composition, and a later
                            // change to that argument does not move the view. minusMonths rolls
                            // over the year, e.g. January 2025 becomes December 2024.
                            currentMonth = currentMonth.minusMonths(1)
                            // Only the start is cleared here, so the grid for the new month is not
                            // given a start date picked in the previous one. nextLeaveEnd keeps
                            // whatever value it holds.
                            nextLeaveStart = null
                            // The callback runs after currentMonth has changed and receives no
                            // argument. A caller that needs the shown month must track it on its
                            // own side.
                            onLeftArrowClick?.invoke()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // A remote icon takes priority over the drawable resource. let returns the
                    // composable's Unit, which is non-null, so the fallback runs only when icon is
                    // null. If leftIcon is null or has neither field, nothing is drawn, but the
                    // 35dp box stays clickable.
                    leftIcon?.icon?.let {
                        MyAiAsyncImage(
                            modifier = Modifier.size(20.dp),
                            url = it
                        )
                    } ?: leftIcon?.iconRes?.let { iconPainter ->
                        MyAiIcon(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(iconPainter)
                        )
                    }
                }

                // Month Title between the arrows
                Box(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .width(120.dp)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.Center
                ) {
                    // The pattern and locale are pinned, so the title is English whatever the
                    // device locale is, e.g. YearMonth.of(2025, 3) shows "March 2025". The 120dp
                    // width keeps the arrows in place as month names change length.
                    MyAiText(
                        text = currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)),
                        style = nunitoSansTypographyStyles.font14W700,
                        color = localColors.current.textPrimary,
                        textAlign = TextAlign.Center
                    )
                }

                // Right Arrow - Go to Next Month
                Box(
                    modifier = Modifier
                        .size(35.dp)
                        .myAiRippleClickable(shape = CircleShape) {
                            // Mirrors the left arrow. plusMonths rolls over the year too, e.g.
                            // December 2025 becomes January 2026.
                            currentMonth = currentMonth.plusMonths(1)
                            // Cleared for the same reason as on the left arrow. nextLeaveEnd is
                            // left untouched here as well.
                            nextLeaveStart = null
                            // The caller is notified after the local month has already advanced.
                            onRightArrowClick?.invoke()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Uses the same priority as the left arrow: the URL first, then iconRes. The
                    // box is still clickable when neither is set.
                    rightIcon?.icon?.let {
                        MyAiAsyncImage(
                            modifier = Modifier.size(20.dp),
                            url = it
                        )
                    } ?: rightIcon?.iconRes?.let { iconPainter ->
                        MyAiIcon(
                            modifier = Modifier.size(20.dp),
                            painter = painterResource(iconPainter)
                        )
                    }
                }
            }
        }

        // ----- Calendar Grid -----
        MonthDateGrid(
            modifier = Modifier.padding(top = 32.dp),
            currentMonth = currentMonth,
            nextLeaveDate = nextLeaveStart,
            nextLeaveDateSecond = nextLeaveEnd,
            weekDays = weekDays,
            holidayCalendarData = calendarEvents,
            onEventClick = onEventClick
        )

        // Spacer between calendar and legend
        MyAiSpacer(modifier = Modifier.height(32.dp))

        // ----- Legend for First Row -----
        legendData?.getOrNull(0)?.let { legendRow ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Only the first two inner lists of legendData are ever rendered, and any further
                // lists are ignored. An empty inner list still places an empty Row.
                legendRow.forEach { legend ->
                    TextWithCircle(
                        modifier = Modifier,
                        circleRadius = 12,
                        statusType = getString(label = legend.legendName),
                        legendColor = legend.legendColorCode
                    )
                }
            }
        }

        // This spacer is unconditional, so the 12dp gap appears even when legendData is null or
        // has no second row.
        MyAiSpacer(modifier = Modifier.height(12.dp))

        // ----- Legend for Second Row -----
        legendData?.getOrNull(1)?.let { legendRow ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Second legend row, laid out the same way as the first with 12dp between items.
                // It is drawn only when legendData has an element at index 1.
                legendRow.forEach { legend ->
                    TextWithCircle(
                        modifier = Modifier,
                        circleRadius = 12,
                        statusType = getString(label = legend.legendName),
                        legendColor = legend.legendColorCode
                    )
                }
            }
        }
    }
}

/**
 * Preview for [HolidayCalendar] showing color-coded events and a sample legend.
 */
@Composable
@Preview
fun PreviewHolidayCalendar() {
    // Sample legends used for marking holidays, leaves, etc.
    val legendData = listOf(
        listOf(
            Legend(
                legendName = Label(label = "Holiday"),
                legendColorCode = PINK_200
            ),
            Legend(
                legendName = Label(label = "Leave"),
                legendColorCode = BLUE_150
            ),
            Legend(
                legendName = Label(label = "Pending Request"),
                legendColorCode = ORANGE_200,
            )
        ),
        listOf(
            Legend(
                legendName = Label(label = "Out of Office Duty (OOD)"),
                legendColorCode = DUCK_EGG_BLUE
            )
        )
    )

    // Event 1 - Single-day leave
    val calendarEvent = CalendarEvents(
        start = LocalDate.of(2025, 3, 3),
        end = LocalDate.of(2025, 3, 3),
        title = "Leave",
        extendedProps = EventsProperties(
            day = "Mon",
            duration = "1",
            month = "Feb",
            name = "Privileage Leave",
            eventStatus = Legend(
                legendName = Label(label = "Approved"),
                legendColorCode = DUCK_EGG_BLUE
            ),
            status = "Pending"
        ),
    )

    // Event 2 - Single-day leave
    val calendarEvent1 = CalendarEvents(
        start = LocalDate.of(2025, 3, 4),
        end = LocalDate.of(2025, 3, 4),
        title = "Leave",
        extendedProps = EventsProperties(
            day = "Mon",
            duration = "1",
            month = "Feb",
            name = "Privileage Leave",
            eventStatus = Legend(
                legendName = Label(label = "Approved"),
                legendColorCode = DUCK_EGG_BLUE
            ),
            status = "Pending"
        ),
    )

    // Event 3 - Single-day leave
    val calendarEvent2 = CalendarEvents(
        start = LocalDate.of(2025, 3, 5),
        end = LocalDate.of(2025, 3, 5),
        title = "Leave",
        extendedProps = EventsProperties(
            day = "Mon",
            duration = "1",
            month = "Feb",
            name = "Privileage Leave",
            eventStatus = Legend(
                legendName = Label(label = "Approved"),
                legendColorCode = DUCK_EGG_BLUE
            ),
            status = "Pending"
        ),
    )

    // Event 4 - Multi-day leave
    val calendarEvent3 = CalendarEvents(
        start = LocalDate.of(2025, 3, 6),
        end = LocalDate.of(2025, 3, 7),
        title = "Leave",
        extendedProps = EventsProperties(
            day = "Mon",
            duration = "1",
            month = "Feb",
            name = "Privileage Leave",
            eventStatus = Legend(
                legendName = Label(label = "Approved"),
                legendColorCode = DUCK_EGG_BLUE
            ),
            status = "Pending"
        ),
    )

    // Combine all sample events
    val calendarEvents = listOf(calendarEvent, calendarEvent1, calendarEvent2, calendarEvent3)

    // Labels for weekday header (Su, Mo, Tu...)
    val weekDays = listOf(
        Label("Su"),
        Label("Mo"),
        Label("Tu"),
        Label("We"),
        Label("Th"),
        Label("Fr"),
        Label("Sa")
    )

    // Render the calendar with sample data
    HolidayCalendar(
        modifier = Modifier,
        calendarEvents = calendarEvents,
        calendarLabel = Label(label = "Calendar"),
        weekDays = weekDays,
        leftIcon = IconData(icon = ""),
        rightIcon = IconData(icon = ""),
        legendData = legendData,
        onEventClick = {}
    )
}
