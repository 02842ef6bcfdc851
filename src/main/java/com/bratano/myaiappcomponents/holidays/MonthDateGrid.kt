/*
 * Draws a six-week calendar for one month, with Sunday as the first column, up to two event bars
 * under each day and a "+1" marker under each week. MonthDateGrid first builds a flat list of 42
 * dates: the end of the previous month, the month itself, then the start of the next month. It
 * splits that list into weeks, and each week renders a date row, a first event row, and a Box that
 * stacks a second event row under the marker row. Each event row scans holidayCalendarData again
 * for every day. A bar spans several cells by taking a weight of 0.15 per covered day, while the
 * covered days after its start emit nothing. Bar colors come from findLegendColorForStatus, which
 * runs the title and status through findStatusToValue and then statusToBorderMap.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.BLUE_150
import com.bratano.myaiappcomponents.theme.DUCK_EGG_BLUE
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.ORANGE_200
import com.bratano.myaiappcomponents.theme.PINK_200
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Constructs a month-day date grid view of six weeks, each week starting on Sunday.
 * - Days of the previous month fill the first week before the first day of the month.
 * - Days of the next month fill the remaining cells after the last day of the month.
 *
 * Below each week, event bars are drawn for the days covered by [holidayCalendarData].
 */
@Composable
fun MonthDateGrid(
    modifier: Modifier,
    currentMonth: YearMonth = YearMonth.now(),
    currentDate: LocalDate = LocalDate.now(),
    nextLeaveDate: LocalDate? = null,
    nextLeaveDateSecond: LocalDate? = null,
    weekDays :List<Label>,
    holidayCalendarData:List<CalendarEvents>,
    onEventClick: (LocalDate) -> Unit
) {
    val density = LocalDensity.current
    // Converted to pixels once here, because drawCircle in drawBehind works in pixels, not dp.
    val radius = with(density) { 15.dp.toPx() }
    val year = currentMonth.year
    // Read during composition: LocalColors.current cannot be read inside the drawBehind lambda,
    // which runs in the draw phase.
    val dayBackground = LocalColors.current.darkGray

    //Get length of a month
    val monthLength = currentMonth.lengthOfMonth()

    //Get first and last date of month
    val firstDayOfMonth = LocalDate.of(year, currentMonth.month, 1)
    // Built from lengthOfMonth, so February in a leap year ends on the 29th.
    val lastDayOfMonth = LocalDate.of(year, currentMonth.month, monthLength)


    // ISO day-of-week value: Monday is 1 and Sunday is 7.
    val startDayOfTheWeek =  firstDayOfMonth.dayOfWeek.value
    // Sunday is the first column, so Sunday (7) maps to 0
    val firstDayIndex = (startDayOfTheWeek % 7)
    // This is the last cell index, not a count: the range 0..41 later gives 42 cells, which is six
    // rows of seven.
    val daysNeededForFirstRow = 41
    // The leading days count backwards from this day and the trailing days count forwards from
    // nextDay, so both may cross a year boundary.
    val previousDay = firstDayOfMonth.minusDays(1)
    val nextDay = lastDayOfMonth.plusDays(1)

    //region Find leading days
    val leadingDays = List(firstDayIndex) { previousDay.minusDays(it.toLong()) }
    //endregion

    val rearrangeLeadingDays = leadingDays.reversed()

    //region Find trailing days
    val daysInCalendar = firstDayIndex + monthLength
    // The count comes to 42 - daysInCalendar. For a 31-day month that starts on a Saturday:
    // firstDayIndex is 6, daysInCalendar is 37, and 5 trailing days are added. Cells 0–5 are
    // leading, cells 6–36 are the month and cells 37–41 are trailing. A 28-day month that starts
    // on Sunday gets 14 trailing days.
    val trailingDays = List(daysNeededForFirstRow - (daysInCalendar - 1)) { nextDay.plusDays(it.toLong()) }
    //endregion

    val daysOfCurrentMonths = List(monthLength) { firstDayOfMonth.plusDays(it.toLong()) }

    //region Create entire calendar of days
    val daysInMonth = (0..daysNeededForFirstRow).map { index ->
        when {
            // Same as index < firstDayIndex. When the month starts on Sunday, leadingDays is empty
            // and this branch never matches.
            index <= firstDayIndex - 1 -> rearrangeLeadingDays[index]
            index < daysInCalendar -> daysOfCurrentMonths[index - firstDayIndex]
            else -> trailingDays[index - daysInCalendar]
        }
    }
    //endregion

    val rows = daysInMonth.chunked(7)

    Column(modifier = modifier.fillMaxWidth()) {
        // Header cells are square and have equal weight. They line up with the date columns only
        // when weekDays holds seven labels in Sunday-first order, as the preview passes.
        Row(modifier = Modifier.fillMaxWidth()) {
            weekDays.forEach { day ->
                Box(contentAlignment = Alignment.Center, modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1f)) {
                    MyAiText(day.getString(), NunitoSansTypographyStyles.font14W500,LocalColors.current.mediumGray)
                }
            }
        }
        // Each week emits a date row, a first event row and a stacked second/marker row.
        // Odd-indexed weeks get cardBackground, so the shading alternates.
        rows.forEachIndexed { rIndex, row ->
            val bgColor = if (rIndex % 2 != 0) LocalColors.current.cardBackground else
                LocalColors.current.transparent

            // Top corners are rounded here, the middle row is a RectangleShape and the second
            // event row rounds the bottom. Together the three rows form one card per shaded week.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = bgColor,
                        shape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                    ),
                horizontalArrangement = Arrangement.Start) {
                row.forEachIndexed { index, day ->
                    val range = listOf(row.first(), row.last())
                    Box(contentAlignment = Alignment.Center, modifier = Modifier
                        .weight(1f)) {
                        val dayModifier = Modifier
                            .padding(top = 10.dp, bottom = 4.dp)
                            .let {
                                // Only the cell equal to currentDate gets the filled circle. Its
                                // radius comes from radius and its color from dayBackground.
                                if (day == currentDate) {
                                    it.drawBehind { drawCircle(color = dayBackground, radius = radius) }
                                }
                                else it
                            }
                        // currentDate is checked first, so today stays white even when it falls on
                        // a weekend or outside the month.
                        val textColor = when (day) {
                            currentDate -> LocalColors.current.white // Override to white if day is equal to date
                            else -> when {
                                leadingDays.contains(day) -> LocalColors.current.gray800
                                trailingDays.contains(day) -> LocalColors.current.gray800
                                range.contains(day) -> LocalColors.current.gray800
                                else -> LocalColors.current.darkGray
                            }
                        }
                        // Pattern "d" prints the day number with no leading zero. Locale.US keeps
                        // the digits the same on every device.
                        MyAiText(day.format(DateTimeFormatter.ofPattern("d", Locale.US)).toString(), NunitoSansTypographyStyles.font16W600, textColor, modifier = dayModifier)
                    }
                }
            }

            // Row for the first holiday/leave indicator of each day
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = bgColor,
                    shape = RectangleShape
                ),
                horizontalArrangement = Arrangement.Start) {
                // Day events are reordered so that every "Leave" covering the day comes first.
                // sortedByDescending is stable, so other events keep their input order.
                row.forEach { day ->
                    // A Leave covering the day comes first, so a holiday inside its span does not
                    // take the first row from the Leave's box.
                    val events = holidayCalendarData.filter { day in it.start..it.end }.sortedByDescending { it.title == "Leave" }

                    // The first "OOD" event covering this day, if there is one.
                    val event = events.firstOrNull { it.title == "OOD" }
                    // True when any "Leave" in the whole list starts within this OOD's span, even
                    // a Leave that does not cover the current day.
                    val containsLeave = event != null && holidayCalendarData.any {
                        (it.start in event.start..event.end) && it.title == "Leave"
                    }

                    val firstTitle = events.firstOrNull()?.title
                    // Picks whether the first row shows events[0]. A Leave always shows. A Holiday
                    // or OOD shows only when containsLeave is false. Any other first title, or no
                    // event at all, gives a spacer.
                    if (firstTitle == "Leave" || (firstTitle == "Holiday" && !containsLeave) ||
                        (firstTitle == "OOD" && !containsLeave)) {
                        var eventStart = events[0].start
                        var eventEnd = events[0].end

                        // Keep non-holiday events between Monday and Friday of this week
                        val lastSundayDate = row.last().minusDays(1)
                        // firstMondayDate is the second cell and lastSundayDate is the sixth cell
                        // (Friday) of this week's row.
                        val firstMondayDate = row.first().plusDays(1)
                        // An event carried over from the previous week has no start day in this
                        // row, so its box is restarted on Monday, a Holiday's on Sunday.
                        if (day == firstMondayDate && events[0].title != "Holiday"){
                            eventStart = firstMondayDate
                        } else if (day == row.first() && eventStart < day) {
                            // On Sunday, an earlier start becomes Sunday. A non-Holiday bar is
                            // still not drawn there, because of the weekend check below.
                            eventStart = day
                        }
                        // Non-Holiday events are cut at Friday (row.last() minus one day) so the
                        // box does not run into the Saturday spacer; a Holiday at Saturday.
                        if (eventEnd > lastSundayDate && events[0].title != "Holiday"){
                            eventEnd = lastSundayDate
                        } else if (eventEnd > row.last()) {
                            eventEnd = row.last()
                        }

                        // Inclusive span minus one. Monday to Friday gives 4, and that width is
                        // what the bar's weight is built from.
                        val daysBetween = ChronoUnit.DAYS.between(eventStart, eventEnd)

                        // For non-Holiday events, Sunday and Saturday fall to the spacer branch. A
                        // Holiday may be drawn in any cell.
                        if ((day != row.first() && day != row.last()) || events[0].title == "Holiday") {
                            // If the event starts on the current day, render the full event box
                            if (day == eventStart) {
                                // A null status passes through findStatusToValue's else branch, so
                                // the bar color is TRANSPARENT.
                                val status = events[0].extendedProps.status ?: ""
                                val borderColor = findLegendColorForStatus(title = events[0].title, status = status)

                                // The weight is 0.15 per covered day, and the later days of the
                                // span emit nothing, so the row's weights still total 7 × 0.15.
                                // Example: a Leave from Thursday to the next Friday. In week one
                                // the end is cut to Friday, daysBetween is 1 and the weight is
                                // 0.30, with a Saturday spacer. In week two there is a Sunday
                                // spacer, then 0.75 for Monday to Friday, then a Saturday spacer.
                                Box(
                                    contentAlignment = Alignment.Center,
                                    modifier = with(ExtensionFunctions) {
                                        Modifier
                                            .weight(0.15f * (daysBetween + 1))
                                            .padding(horizontal = 6.dp, vertical = 4.dp)
                                            .background(
                                                color = borderColor,
                                                shape = RoundedCornerShape(4.dp)
                                            ).noRippleClickable {
                                                // Passes the cell date where the bar starts, which
                                                // can be the clamped Monday or Sunday rather than
                                                // the event's own start.
                                                onEventClick(day)
                                            }
                                    }
                                ) {
                                    MyAiText(
                                        text = events[0].extendedProps.name,
                                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        textStyle = NunitoSansTypographyStyles.font12W600, // Smaller font
                                    )
                                }
                            }
                        } else {
                            // Weekend days of a non-holiday event keep an empty slot
                            MyAiSpacer (
                                modifier = Modifier
                                    .weight(0.15f)
                                    .padding(horizontal = 6.dp)
                                    .height(22.dp)
                            )
                        }
                    } else {
                        // If no event is shown for the day, display an empty space
                        MyAiSpacer (
                            modifier = Modifier
                                .weight(0.15f)
                                .padding(horizontal = 6.dp, vertical = 4.dp)
                                .height(22.dp)
                        )
                    }
                }
            }

            // A Box draws its children on top of each other, so the "+1" row below is painted over
            // this second event row rather than under it.
            Box(contentAlignment = Alignment.Center) {
                // Row for the second holiday/leave indicator of each day
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = bgColor,
                        shape = RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
                    )
                    .padding(bottom = 4.dp)) {
                    row.forEach { day ->
                        val events = holidayCalendarData.filter { day in it.start..it.end }.sortedByDescending { it.title == "Leave" }

                        // Same OOD and containsLeave test as the first row, so both rows agree on
                        // whether the Leave pushed the OOD down.
                        val event = events.firstOrNull { it.title == "OOD" }
                        val containsLeave = event != null && holidayCalendarData.any {
                            (it.start in event.start..event.end) && it.title == "Leave"
                        }

                        // A second row is shown only when the day has at least two events, or when
                        // containsLeave holds.
                        if (!containsLeave && events.size < 2) {
                            // If there is no second event for the day, display an empty space
                            MyAiSpacer (
                                modifier = Modifier
                                    .weight(0.15f)
                                    .padding(horizontal = 6.dp)
                                    .height(22.dp)
                            )
                        } else {
                            // With containsLeave, the first row skipped the OOD. If the OOD sorts
                            // first here, which happens when no Leave covers the day, it is shown
                            // at index 0. If events[1] is OOD, it is shown at index 1. Otherwise
                            // index 2 is used. Reaching index 2 means the OOD sits at index 2 or
                            // later, so the list has at least three entries.
                            val eventIndex = if (containsLeave) {
                                if (events.firstOrNull()?.title == "OOD") {
                                    0
                                } else if (events[1].title != "OOD") {
                                    2
                                } else {
                                    1
                                }
                            } else {
                                // With no containsLeave, the second row shows the event that
                                // follows the first row's event.
                                1
                            }
                            var eventStart = events[eventIndex].start
                            var eventEnd = events[eventIndex].end

                            // Keep non-holiday events between Monday and Friday of this week
                            val lastSundayDate = row.last().minusDays(1)
                            val firstMondayDate = row.first().plusDays(1)
                            // Same Monday/Sunday start clamping as the first row, applied to the
                            // chosen event.
                            if (day == firstMondayDate && events[eventIndex].title != "Holiday"){
                                eventStart = firstMondayDate
                            } else if (day == row.first() && eventStart < day) {
                                eventStart = day
                            }
                            // Non-Holiday ends are cut at Friday, and Holiday ends are cut at
                            // Saturday.
                            if (eventEnd > lastSundayDate && events[eventIndex].title != "Holiday"){
                                eventEnd = lastSundayDate
                            } else if (eventEnd > row.last()) {
                                eventEnd = row.last()
                            }

                            val daysBetween = ChronoUnit.DAYS.between(eventStart, eventEnd)

                            // The weekend rule works as in the first row: non-Holiday bars never
                            // start on Sunday or Saturday.
                            if ((day != row.first() && day != row.last()) || events[eventIndex].title == "Holiday") {
                                // If the event starts on the current day, render the full event box
                                if (day == eventStart) {
                                    val status = events[eventIndex].extendedProps.status
                                    val borderColor = findLegendColorForStatus(
                                        title = events[eventIndex].title,
                                        status = status ?: ""
                                    )

                                    // Aligned to the vertical center of the row. It carries no
                                    // vertical padding, unlike the first-row bar.
                                    Box(
                                        contentAlignment = Alignment.Center,
                                        modifier = with(ExtensionFunctions) {
                                            Modifier
                                                .weight(0.15f * (daysBetween + 1))
                                                .padding(horizontal = 6.dp)
                                                .background(
                                                    color = borderColor,
                                                    shape = RoundedCornerShape(4.dp)
                                                ).noRippleClickable {
                                                    // Like the first row, the click reports the date
                                                    // where this bar starts.
                                                    onEventClick(day)
                                                }
                                        }.align(Alignment.CenterVertically)
                                    ) {
                                        MyAiText(
                                            text = events[eventIndex].extendedProps.name,
                                            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                            textStyle = NunitoSansTypographyStyles.font12W600, // Smaller font
                                        )
                                    }
                                }
                            } else {
                                // Weekend days of a non-holiday event keep an empty slot
                                MyAiSpacer (
                                    modifier = Modifier
                                        .weight(0.15f)
                                        .padding(horizontal = 6.dp)
                                        .height(22.dp)
                                )
                            }
                        }
                    }
                }

                // Row for the "+1" marker of days with more events than shown
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = LocalColors.current.transparent,
                        shape = RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp)
                    )
                    .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.Start) {
                    // Not sorted, so the first event here is the first one in holidayCalendarData
                    // order.
                    row.forEach { day ->
                        val events = holidayCalendarData.filter { day in it.start..it.end }

                        val event = events.firstOrNull { it.title == "OOD" }
                        val containsLeave = event != null && holidayCalendarData.any {
                            (it.start in event.start..event.end) && it.title == "Leave"
                        }

                        // The marker appears when more than two events cover the day, or when a
                        // Holiday comes first while the day's OOD has a Leave inside its span.
                        if ((containsLeave && events.firstOrNull()?.title == "Holiday") || events.size > 2) {
                            // A transparent, fixed 0.15-weight cell. A click on it reports this
                            // day, so hidden events can be reached through onEventClick.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = with(ExtensionFunctions) {
                                    Modifier
                                        .weight(0.15f)
                                        .padding(horizontal = 6.dp)
                                        .background(
                                            color = Color.Transparent,
                                            shape = RoundedCornerShape(4.dp)
                                        ).noRippleClickable {
                                            onEventClick(day)
                                        }
                                }.align(Alignment.CenterVertically)
                            ) {
                                // The start padding of 25dp pushes the white badge toward the
                                // right of the cell, over the second-row bar.
                                MyAiText(
                                    "+1",
                                    NunitoSansTypographyStyles.font12W600,
                                    modifier = Modifier
                                        .padding(start = 25.dp, end = 4.dp)
                                        .padding(vertical = 2.dp)
                                        .background(
                                            color = LocalColors.current.white,
                                            shape = RoundedCornerShape(2.dp)
                                        )
                                        .padding(horizontal = 1.5.dp)
                                )
                            }
                        } else {
                            // Keeps the column width when no marker is needed, so the badges stay
                            // aligned with their days.
                            MyAiSpacer (
                                modifier = Modifier
                                    .weight(0.15f)
                                    .padding(horizontal = 6.dp)
                                    .height(22.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with one approved Leave that crosses a week boundary, which shows a bar clamped to
 * Friday and restarted on Monday.
 */
@Composable
@Preview
fun PreviewMonthDateGrid() {
    val date = LocalDate.of(2025, 3, 6)
    val secondDate = LocalDate.of(2025, 3, 14)
    val statusLabel = Label(name = "Approved")
    val legend = Legend(legendName = statusLabel, legendColorCode = PINK_200)
    // The status "Approved" combined with the title "Leave" resolves to BLUE_150 through
    // findLegendColorForStatus.
    val extendedProps = EventsProperties("Mon", "1", "Feb", "Casual Leave", legend, "Approved")
    val holidays : List<CalendarEvents> = listOf<CalendarEvents>(
        CalendarEvents(date, secondDate, "Leave", extendedProps)
    )
    val nav =  listOf(Label("Su"), Label("Mo"),
        Label("Tu"), Label("We"),
        Label("Th"), Label("Fr"), Label("Sa"))

    // currentMonth and currentDate keep their now() defaults, so the preview shows the event only
    // while the current month is the event's month.
    MonthDateGrid(modifier = Modifier,weekDays = nav,holidayCalendarData = holidays , onEventClick = {})
}



/**
 * Colors keyed by the values findStatusToValue returns. A key that is not found falls back to
 * TRANSPARENT in the caller.
 */
private val statusToBorderMap = mapOf(
    "Holiday" to PINK_200,
    "Approved" to BLUE_150,
    "Pending" to ORANGE_200,
    "Leave" to BLUE_150,
    "OOD" to DUCK_EGG_BLUE
)

/**
 * Returns the bar color for an event. For example, title "Leave" with status "Approved" gives
 * "Leave", which maps to BLUE_150, and title "OOD" with status "Pending" gives "Pending", which
 * maps to ORANGE_200.
 */
fun findLegendColorForStatus(title: String?, status: String?): Color {

    // A null status skips the lookup entirely, so the when falls through to TRANSPARENT.
    val statusToValue = status?.let { findStatusToValue(title, it) }

    // Only the four listed results read the map. Any other result becomes TRANSPARENT.
    return when (statusToValue) {
        "Holiday" -> statusToBorderMap[statusToValue] ?: TRANSPARENT
        "OOD" -> statusToBorderMap[statusToValue] ?: TRANSPARENT
        "Leave" -> statusToBorderMap[statusToValue] ?: TRANSPARENT
        "Pending" -> statusToBorderMap[statusToValue] ?: TRANSPARENT
        else -> TRANSPARENT
    }
}

/**
 * Combines an event's title and status into one lookup key. The cases are checked top to bottom,
 * and the first match wins.
 */
fun findStatusToValue(title: String?, value: String): String{
    return when {
        // "Pending" wins for any title, including a Holiday.
        value == "Pending" -> "Pending"
            title == "Leave" && value == "Approved" -> "Leave"
                title == "OOD" && value == "Approved" -> "OOD"
                // Holiday is matched on the status value, not the title, so an event titled
                // "Holiday" whose status is "Approved" gets no color.
                value == "Holiday" -> "Holiday"
                else -> ""
            }
        }
