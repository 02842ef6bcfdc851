/*
 * Drives the month, year, range and holiday calendar grids under Robolectric, by tapping their
 * cells or measuring their nodes' bounds. Selection tests gather what each grid's callback reports
 * into a list and compare it at the end, so a refused tap shows up as a missing entry. Layout
 * tests compare the centres of text nodes in root coordinates, with a 1-pixel tolerance.
 */
package com.bratano.myaicalendar

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.Modifier
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.holidays.CalendarEvents
import com.bratano.myaiappcomponents.holidays.EventsProperties
import com.bratano.myaiappcomponents.holidays.MonthDateGrid
import com.bratano.myaicalendar.calendar.Range
import com.bratano.myaicalendar.calendar.RangePickerWithEventsGrid
import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthGrid
import com.bratano.myaicalendar.monthYearSelectionCalendar.YearGrid
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.YearMonth

// the manifest names MyAIApplication, which these grids do not need
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarGridsTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * These are the month labels for MonthGrid. A cell is found by its label, and the callback
     * reports that label's zero-based index, so Jul is 6.
     */
    private val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

    @Test fun monthGridTakesOnlyMonthsUpToTheLimitInTheLatestYear() {
        val picked = mutableListOf<Int>()
        compose.setContent {
            // selectedYear 2025 equals startYear, the later of the two years here, so only months
            // up to startMonth 6 (Jul) are taken: Aug, index 7, is refused.
            MonthGrid(
                selectedMonth = null, selectedYear = 2025,
                startYear = 2025, endYear = 2024, endMonth = 4, startMonth = 6,
                monthNames = months,
            ) { picked += it }
        }
        compose.onNodeWithText("Aug").performClick()
        compose.onNodeWithText("Jul").performClick()
        assertEquals(listOf(6), picked)
    }

    @Test fun monthGridTakesOnlyMonthsFromTheLimitInTheEarliestYear() {
        val picked = mutableListOf<Int>()
        compose.setContent {
            // selectedYear 2024 equals endYear, the earlier year, so only months from endMonth 4
            // (May) on are taken: Apr, index 3, is refused.
            MonthGrid(
                selectedMonth = null, selectedYear = 2024,
                startYear = 2025, endYear = 2024, endMonth = 4, startMonth = 6,
                monthNames = months,
            ) { picked += it }
        }
        compose.onNodeWithText("Apr").performClick()
        compose.onNodeWithText("May").performClick()
        assertEquals(listOf(4), picked)
    }

    @Test fun rangeGridBuildsARangeFromTwoTapsAndRestartsOnTheThird() {
        val ranges = mutableListOf<Range>()
        compose.setContent {
            // With singleSelection true and rangeSelection false, onRangeSelected is still called
            // on each tap. The first tap of a pair opens a range with no end, the second closes
            // it, and a third starts a new one.
            RangePickerWithEventsGrid(
                month = YearMonth.of(2024, 5),
                firstDayOfWeek = 0,
                singleSelection = true,
                rangeSelection = false,
                onSingleDateSelected = null,
                onRangeSelected = { ranges += it },
            )
        }
        compose.onNodeWithText("10").performClick()
        compose.onNodeWithText("12").performClick()
        compose.onNodeWithText("5").performClick()
        val day = { d: Int -> LocalDate.of(2024, 5, d) }
        assertEquals(
            listOf(Range(day(10), null), Range(day(10), day(12)), Range(day(5), null)),
            ranges
        )
    }

    @Test fun rangeGridIgnoresDaysOutsideTheSelectableWindow() {
        val ranges = mutableListOf<Range>()
        compose.setContent {
            RangePickerWithEventsGrid(
                month = YearMonth.of(2024, 5),
                minSelectableDate = LocalDate.of(2024, 5, 10),
                maxSelectableDate = LocalDate.of(2024, 5, 20),
                firstDayOfWeek = 1,
                singleSelection = true,
                rangeSelection = false,
                onSingleDateSelected = null,
                onRangeSelected = { ranges += it },
            )
        }
        // Days 9 and 21 fall outside the 10 to 20 window and add nothing, so the tap on 15 is the
        // first one reported and opens a new range.
        compose.onNodeWithText("9").performClick()
        compose.onNodeWithText("21").performClick()
        compose.onNodeWithText("15").performClick()
        assertEquals(listOf(Range(LocalDate.of(2024, 5, 15), null)), ranges)
    }

    @Test fun rangeGridPutsASundayFirstDayInTheFirstWeekOfASundayFirstGrid() {
        compose.setContent {
            // No callbacks are needed here; only the layout of the weekday row and the first two
            // weeks is measured.
            RangePickerWithEventsGrid(
                month = YearMonth.of(2024, 9),
                firstDayOfWeek = 0,
                singleSelection = true,
                rangeSelection = false,
                onSingleDateSelected = null,
                onRangeSelected = null,
            )
        }
        val middle = { text: String -> compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.y }
        // 1 September 2024 is a Sunday: its row lies right under the weekday names, one row above the 8th's
        assertEquals(middle("8") - middle("1"), middle("1") - middle("Su"), 1f)
    }

    @Test fun holidayGridKeepsAHolidayInsideALeaveUnderItsOwnDay() {
        val day = { d: Int -> LocalDate.of(2025, 5, d) }
        compose.setContent {
            // The leave covers 13 to 15 May and the holiday falls on its middle day. Both labels
            // are therefore expected centred over the 14th's column, the holiday on its own day
            // even though it shares that day with the leave.
            MonthDateGrid(
                modifier = Modifier, currentMonth = YearMonth.of(2025, 5), currentDate = day(1),
                weekDays = listOf("Su", "Mo", "Tu", "We", "Th", "Fr", "Sa").map { Label(it) },
                // A Wednesday holiday, listed before the Tuesday-to-Thursday leave around it
                holidayCalendarData = listOf(
                    CalendarEvents(day(14), day(14), "Holiday", EventsProperties("Wed", "1", "May", "Eid", status = "Holiday")),
                    CalendarEvents(day(13), day(15), "Leave", EventsProperties("Tue", "3", "May", "Casual", status = "Approved")),
                ),
                onEventClick = {},
            )
        }
        // Gives the horizontal centre of a text node in root coordinates; day numbers and event
        // labels are both found by their text.
        val middle = { text: String -> compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center.x }
        assertEquals(middle("14"), middle("Eid"), 1f)
        assertEquals(middle("14"), middle("Casual"), 1f)
    }

    @Test fun fiscalYearGridTakesOnlyListedYears() {
        val picked = mutableListOf<Int>()
        compose.setContent {
            // Only the span listed in enabledYears is taken, and the callback gets its first year:
            // 2023-2024 is refused and 2024-2025 reports 2024.
            YearGrid(
                currentYear = 2025, minYear = 2014, maxYear = 2025, selectedYear = null,
                enabledYears = listOf("2024-2025"), isFiscal = true,
            ) { picked += it }
        }
        compose.onNodeWithText("2023-2024").performClick()
        compose.onNodeWithText("2024-2025").performClick()
        assertEquals(listOf(2024), picked)
    }
}
