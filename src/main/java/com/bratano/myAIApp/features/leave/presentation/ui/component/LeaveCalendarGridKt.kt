/*
 * Draws one month as a Sunday-first grid of day cells and lets the user tap a single day or a
 * start-to-end span of days. LeaveCalendarGrid builds 42 nullable dates and splits them into six
 * rows of seven. Each cell is rendered as an equal-width square. Taps update two pieces of
 * remembered state and report the new pair through onRangeSelected. Days inside the span get a
 * gray band, and each chosen end gets a black circle with white text.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.Pair

@Composable
fun LeaveCalendarGrid(
    modifier: Modifier,
    month: YearMonth = YearMonth.now(),
    isRangeMode: Boolean = true,
    initialStartDate: LocalDate? = null,
    initialEndDate: LocalDate? = null,
    onRangeSelected: (Pair<LocalDate?, LocalDate?>) -> Unit
) {

    // Converted to pixels with the current density because drawCircle takes pixels. It is used as
    // the radius, so each end circle is 32dp across, the same as the band height.
    val FULL_CIRCLE_PX_WIDTH = with(LocalDensity.current) { 16.dp.toPx() }

    // The remember calls take no keys, so initialStartDate and initialEndDate only seed the state;
    // changing them later does not reset the selection.
    val startDate = remember { mutableStateOf(initialStartDate) }
    val endDate = remember { mutableStateOf(initialEndDate) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The longest case is 31 days starting on Saturday (offset 6), which reaches slot 36, so
        // 42 slots always suffice.
        val daysInMonth = month.lengthOfMonth()
        val firstDayOfMonth = LocalDate.of(month.year, month.month, 1)
        // Weeks start on Sunday: number of empty cells before the first day
        val startOffset = firstDayOfMonth.dayOfWeek.value % 7
        val dates = (0 until daysInMonth).map {
            firstDayOfMonth.plusDays(it.toLong())
        }

        // Fixed grid of 6 weeks x 7 days, cells outside the month are null
        val calendarDates = (0..41).map { index ->
            if (index in startOffset until (startOffset + daysInMonth)) {
                // Example: a month starting on Wednesday gives startOffset 3, so slot 3 holds day
                // 1 and slot 33 holds day 31.
                dates[index - startOffset]
            } else {
                null
            }
        }.chunked(7)

        // All six rows are always drawn, so the grid height stays the same across months; a 28-day
        // month starting on Sunday leaves the last two rows blank.
        calendarDates.forEach { weekDays ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                weekDays.forEach { date ->
                    if (date == null) {
                        // Blank cells still take weight 1 and a square ratio, so dated cells keep
                        // their column and every row keeps the same height.
                        Box(modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f))
                    } else {
                        // Both ends must be set for a band, so a start alone shows only its
                        // circle. If the initial values put start after end, the range is empty
                        // and no cell counts as in range.
                        val inRange = startDate.value != null
                                && endDate.value != null && date in startDate.value!!..endDate.value!!

                        Box(
                            modifier = with(ExtensionFunctions) {
                                Modifier
                                    .weight(1f)
                                    .aspectRatio(1f)
                                    .noRippleClickable {

                                        // With only a start chosen, a tap either moves the start
                                        // earlier or closes the range. In any other state (nothing
                                        // chosen, or a full range) the tap begins a new selection.
                                        // Example: start 10th, a tap on the 14th in range mode
                                        // gives 10 to 14; a further tap on the 3rd resets to start
                                        // 3rd, end null.
                                        if (startDate.value != null && endDate.value == null) {

                                            // A tap before the start never becomes the end, so
                                            // taps never leave the end earlier than the start.
                                            if (date.isBefore(startDate.value)) {
                                                startDate.value = date
                                            } else {
                                                if (isRangeMode) {
                                                    // Tapping the start day again also lands here,
                                                    // giving start equal to end, a one-day range.
                                                    endDate.value = date
                                                } else {
                                                    // In single mode the end stays null, so every tap
                                                    // just moves the start.
                                                    startDate.value = date
                                                }
                                            }
                                        } else {
                                            startDate.value = date
                                            endDate.value = null
                                        }

                                        // Called after every tap, including taps that only clear
                                        // the end back to null.
                                        onRangeSelected(startDate.value to endDate.value)
                                    }
                            }
                        ) {

                            if (inRange) {
                                Box(
                                    modifier = Modifier.matchParentSize(),
                                    contentAlignment = if (date == startDate.value) {
                                        // The band sits on the inner side of each end: the start
                                        // cell fills its right half and the end cell its left
                                        // half. The band therefore runs from the centre of the
                                        // start circle to the centre of the end circle.
                                        Alignment.CenterEnd
                                    } else {
                                        Alignment.CenterStart
                                    }
                                ) {

                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth(
                                                if (date == startDate.value || date == endDate.value) {
                                                    .5f
                                                } else {
                                                    // Days strictly between the ends get a full-width
                                                    // band, which meets the neighbouring cells because
                                                    // the row has no spacing.
                                                    1f
                                                }
                                            )
                                            .height(32.dp)
                                            .background(
                                                color = if (startDate.value != endDate.value) {
                                                    LocalColors.current.gray500
                                                } else {
                                                    // When start equals end the band is still laid out
                                                    // but transparent, so a one-day range shows only the
                                                    // circle.
                                                    LocalColors.current.transparent
                                                },
                                                shape = RectangleShape
                                            )

                                    )
                                }
                            }


                            // Drawn after the band, so the end circle and day number sit on top of
                            // it.
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.TopStart
                            ) {


                                // Pattern "d" gives the day without a leading zero, e.g. 5 rather
                                // than 05.
                                MyAiText(
                                    text = date.format(DateTimeFormatter.ofPattern("d", Locale.US)),
                                    style = nunitoSansTypographyStyles.font16W600,
                                    textAlign = TextAlign.Center,
                                    color = if (date == startDate.value) {
                                        // White text appears only on the two ends, where it sits
                                        // over the black circle.
                                        LocalColors.current.white
                                    } else if (date == endDate.value) {
                                        LocalColors.current.white
                                    } else {
                                        LocalColors.current.darkGray
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center)
                                        .then(
                                            if (date == startDate.value || date == endDate.value) {
                                                // drawBehind centres the circle on the text's
                                                // bounds; since the text fills the cell width and is
                                                // centred, the circle lands in the middle of the
                                                // cell.
                                                Modifier.drawBehind {

                                                    drawCircle(
                                                        color = Color.Black,
                                                        radius = FULL_CIRCLE_PX_WIDTH
                                                    )
                                                }


                                            } else {
                                                Modifier
                                            }
                                        )


                                )
                            }

                        }
                    }
                }
            }
        }
    }
}

@Preview(fontScale = 1f)
@Composable
fun PreviewCalendarGrid() {

    // Uses the default month, so the preview follows the current date; the empty trailing lambda
    // is onRangeSelected.
    LeaveCalendarGrid(
        modifier = Modifier,
        isRangeMode = true
    ) {

    }
}
