/*
 * Draws one month as a tappable calendar for choosing a start and end date for a bid, followed by
 * a legend row. Below a row of weekday labels, the month's days are padded with blank cells into
 * five or six rows of seven. Each day cell gets a tap handler, a range band, a circle on the
 * chosen ends, a coloured day number and one dot per event. The chosen dates live in local state
 * seeded from the parameters; each tap updates that state and reports the pair through
 * onDateRangeSelected. checkDateForBid limits taps to the bid window, and getColor gives the dots
 * and legend the same colour for each legend name.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.myAiNoRippleClickable
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.TextWithCircle
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.localColors
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * isTimeOffBidSelected switches between two tap models. In time-off mode, which days can be tapped
 * is fixed at composition from startingDate and isRangeSelected. Otherwise every day can be tapped
 * and the rules are checked inside the handler.
 */
@Composable
fun BiddingCalendarGrid(
    modifier: Modifier = Modifier,
    month: YearMonth = YearMonth.now().plusMonths(1),
    isRangeSelected: Boolean,
    weekDays: List<Label> = WeekDay.days,
    startingDate: LocalDate? = null,
    endingDate: LocalDate? = null,
    biddingCalendarLegend: List<BiddingCalendarLegend>,
    biddingCalendarEvents: List<BiddingCalendarEvents>,
    isTimeOffBidSelected: Boolean,
    isEditFlow: Boolean?,
    isStartDateTimeSelection: Boolean,
    isToShowAnotherDateForSpecific : Boolean ,
    dateRangeForBid: Pair<LocalDate, LocalDate>? = null,
    onDateRangeSelected: (Pair<LocalDate?, LocalDate?>) -> Unit,
) {

    // remember has no keys, so later changes to startingDate or endingDate do not reset these
    // values; only taps inside the grid change them after the first composition.
    var startDate by remember { mutableStateOf(startingDate) }
    var endDate by remember { mutableStateOf(endingDate) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The day grid below puts Sunday in the first column, so weekDays must be in
            // Sunday-first order for the labels to sit over the right columns.
            for (dayOfWeek in weekDays) {

                Box(
                    modifier = Modifier
                        .weight(weight = 1f, fill = true)
                        .aspectRatio(1f),
                    contentAlignment = Alignment.Center
                ) {

                    MyAiText(
                        text = dayOfWeek.getString(),
                        style = NunitoSansTypographyStyles.font14W500,
                        color = localColors.current.mediumGray
                    )

                }

            }

        }

        val daysCount = month.lengthOfMonth()
        val firstOfMonth = LocalDate.of(month.year, month.month, 1)

        // Convert: Mon=1..Sun=7 -> Sun=0..Sat=6
        val startOffset = (firstOfMonth.dayOfWeek.value % 7)

        // Example: a 31-day month starting on Saturday has offset 6, and 31 + 6 = 37 > 35, so 42
        // cells are built. A 28-day February starting on Sunday gives 28 <= 35, so 35 cells are
        // built and the fifth row is all blanks.
        val days: List<LocalDate?> = List(daysCount) { offset ->
            firstOfMonth.plusDays(offset.toLong())
        }.let { realDays ->
            // Five weeks when the month fits, otherwise six
            val lastIndex = if ((daysCount + startOffset) <= 35) 34 else 41
            (0..lastIndex).map { index: Int ->
                if (index in startOffset until (startOffset + daysCount)) {
                    // Cells before startOffset and from startOffset + daysCount onward are null;
                    // the ones between map back to day index - startOffset.
                    realDays[index - startOffset]
                } else null
            }
        }

        // Both 35 and 42 are multiples of 7, so every chunk is a full row of seven cells.
        val weeks = days.chunked(7)

        for (week in weeks) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                for (date in week) {

                    if (date == null) {

                        //Empty space keeps the 7-column grid structure.
                        Box(modifier = Modifier.weight(1f, true).aspectRatio(1f))

                    } else {

                        // The range is inclusive at both ends and only exists once both dates are
                        // set. If endDate were earlier than startDate, the Kotlin range would be
                        // empty and no cell would be highlighted.
                        val isInRange =
                            startDate != null && endDate != null && date in startDate!!..endDate!!

                        // The whole event list is scanned once per day cell, and each matching
                        // event becomes one dot.
                        val filteredEvents = biddingCalendarEvents.filter { it.date == date }

                        // This local modifier shadows the parameter. It gains a click handler only
                        // in the branches below, so a day that matches no branch stays untappable.
                        var modifier: Modifier =
                            Modifier.weight(weight = 1f, fill = true).aspectRatio(1f)
                        // These checks read the startingDate parameter, not the local startDate.
                        // The parameter anchors which end date may be tapped even after taps
                        // change the local state.
                        if (isTimeOffBidSelected) {
                            if (isEditFlow == true && checkDateForBid(date, dateRangeForBid)) {
                                if (startingDate != null && isRangeSelected) {
                                    // In start-selection mode, a tap in the bid window begins a
                                    // new selection and clears the end date.
                                    if (isStartDateTimeSelection) {
                                        modifier = modifier.myAiNoRippleClickable {
                                            startDate = date
                                            endDate = null
                                            onDateRangeSelected(Pair(startDate, endDate))
                                        }
                                    } else if (date >= startingDate && date <= startingDate.plusDays(1) && isToShowAnotherDateForSpecific) {
                                        modifier = modifier.myAiNoRippleClickable {
                                            endDate = date
                                            onDateRangeSelected(Pair(startDate, endDate))
                                        }
                                    }
                                } else if (startingDate == null && !isRangeSelected) {

                                    modifier = modifier.myAiNoRippleClickable {
                                        startDate = date
                                        endDate = null
                                        onDateRangeSelected(Pair(startDate, endDate))
                                    }
                                }
                            } else if (startingDate != null && isRangeSelected && checkDateForBid(date, dateRangeForBid)) {
                                if (isStartDateTimeSelection) {
                                    modifier = modifier.myAiNoRippleClickable {
                                        startDate = date
                                        endDate = null
                                        onDateRangeSelected(Pair(startDate, endDate))
                                    }
                                } else if (date >= startingDate && date <= startingDate.plusDays(1) && isToShowAnotherDateForSpecific) {
                                    modifier = modifier.myAiNoRippleClickable {
                                        endDate = date
                                        onDateRangeSelected(Pair(startDate, endDate))
                                    }
                                }
                            } else if (startingDate == null && !isRangeSelected && checkDateForBid(date, dateRangeForBid)) {
                                modifier = modifier.myAiNoRippleClickable {
                                    startDate = date
                                    endDate = null
                                    onDateRangeSelected(Pair(startDate, endDate))
                                }
                            }
                        }
                         else modifier = modifier.myAiNoRippleClickable {
                            // A tap on or after the start sets the end and keeps the start.
                            if (startDate != null && date >= startDate!! && !isStartDateTimeSelection && checkDateForBid(
                                    date,
                                    dateRangeForBid
                                )
                            ) {
                                endDate = date
                            } else if (startDate != null && isStartDateTimeSelection && checkDateForBid(
                                    date,
                                    dateRangeForBid
                                )
                            ) {
                                startDate = date
                                endDate = null
                            } else if (startDate == null && checkDateForBid(
                                    date,
                                    dateRangeForBid
                                )
                            ) {
                                startDate = date
                                endDate = null
                            }
                            onDateRangeSelected(Pair(startDate, endDate))
                        }

                        Box(
                            modifier = modifier,
                            contentAlignment = Alignment.TopStart
                        ) {

                            // The band under a range is split at the ends: the start cell aligns
                            // it to the right, and the end cell to the left at half width. The
                            // band then runs from the centre of the start to the centre of the
                            // end, with middle days at full width.
                            if (isInRange) {
                                Box(
                                    modifier = Modifier.matchParentSize(),
                                    contentAlignment = if (date == startDate) {
                                        Alignment.CenterEnd
                                    } else {
                                        Alignment.CenterStart
                                    }
                                )

                                {

                                    // fillMaxWidth fixes the width first; size(32.dp) then only
                                    // settles the height, because size still respects the incoming
                                    // constraints. When start equals end, the band is transparent
                                    // and only the circle shows.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth(
                                                if (date == startDate || date == endDate) 0.5f
                                                else 1f
                                            )
                                            .size(32.dp)
                                            .background(
                                                color =
                                                    if (startDate == endDate)
                                                        localColors.current.transparent
                                                    else
                                                        localColors.current.gray500,
                                                shape = RectangleShape
                                            )
                                    )
                                }
                            }
                            Box(modifier = Modifier.fillMaxSize()) {
                                // The pattern "d" gives the day without a leading zero, and
                                // Locale.US pins the digits used.
                                val dayNumber = date.format(DateTimeFormatter.ofPattern("d", Locale.US))
                                var rangeModifier: Modifier =
                                    Modifier
                                        .fillMaxWidth(1f)
                                        .align(Alignment.Center)

                                if (date == startDate || date == endDate) {
                                    rangeModifier =
                                        rangeModifier.drawBehind {
                                            // The radius is in pixels, not dp, so the circle's
                                            // size relative to the cell changes with screen
                                            // density.
                                            drawCircle(color = Color.Black, radius = 44f)
                                        }
                                }
                                // The when takes the first matching case, so order matters. Chosen
                                // ends are white on the black circle. Days outside the bid window
                                // are greyed before any mode rule is checked. Example in time-off
                                // mode with startingDate May 12 and isToShowAnotherDateForSpecific
                                // true: May 11 and May 14 are gray800, and May 13 falls through to
                                // darkGray.
                                MyAiText(
                                    text = dayNumber.toString(),
                                    style = NunitoSansTypographyStyles.font16W600,
                                    color = when {
                                        date == startDate -> localColors.current.white
                                        date == endDate -> localColors.current.white
                                        dateRangeForBid != null && date < dateRangeForBid.first -> localColors.current.gray800
                                        dateRangeForBid != null && date > dateRangeForBid.second -> localColors.current.gray800
                                        isStartDateTimeSelection && date != startDate && date != endDate -> localColors.current.textPrimary
                                        startingDate != null && date < startingDate && isTimeOffBidSelected -> localColors.current.gray800
                                        startingDate != null && date > startingDate && isTimeOffBidSelected && !isToShowAnotherDateForSpecific -> localColors.current.gray800
                                        startingDate != null && date > startingDate.plusDays(1) && isTimeOffBidSelected -> localColors.current.gray800
                                        startDate != null && date < startDate!! && !isTimeOffBidSelected -> localColors.current.gray800
                                        else -> localColors.current.darkGray
                                    },
                                    textAlign = TextAlign.Center,
                                    modifier = rangeModifier
                                )

                                // Dots sit centred at the bottom of the cell, 4dp apart, in list
                                // order. Duplicate events on the same day draw duplicate dots.
                                if (filteredEvents.isNotEmpty())
                                    Row(
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .padding(horizontal = 5.dp),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.Top
                                    ) {

                                        filteredEvents.forEach { events ->

                                            DrawCircle(biddingCalendarEvents = events)

                                        }

                                    }
                            }
                        }
                    }

                }

            }

        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {

            // Each legend entry uses getColor, so it shows the same colour as the dots for that
            // name.
            for (legend in biddingCalendarLegend)

                TextWithCircle(
                    circleRadius = 12,
                    statusType = legend.legendName,
                    legendColor = getColor(legend.legendName)
                )

        }

    }

}

/**
 * The month is not passed, so the grid shows the month after the current date. The February 2025
 * events only show dots when that month is displayed. selectedStartDate is never null, so
 * isRangeSelected is always true here.
 */
@Preview
@Composable
private fun BiddingCalendarGridPreview() {

    var selectedStartDate by remember { mutableStateOf(LocalDate.of(2025, 5, 12)) }

    val bidLegend : List<BiddingCalendarLegend> = listOf(
        BiddingCalendarLegend(legendName = "Flight"),
        BiddingCalendarLegend(legendName = "Training"),
        BiddingCalendarLegend(legendName = "Roster Block")
    )

    val biddingCalendarLegend: List<BiddingCalendarEvents> = listOf(
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 11),
            BiddingCalendarLegend(legendName = "Flight")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 11),
            BiddingCalendarLegend(legendName = "Training")
        ),

        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 11),
            BiddingCalendarLegend(legendName = "Roster Block")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 21),
            BiddingCalendarLegend(legendName = "Flight")
        ),BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 21),
            BiddingCalendarLegend(legendName = "Training")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 26),
            BiddingCalendarLegend(legendName = "Training")
        )
    )

    BiddingCalendarGrid(
        isRangeSelected = selectedStartDate != null,
        startingDate = selectedStartDate,
        biddingCalendarLegend = bidLegend,
        biddingCalendarEvents = biddingCalendarLegend,
        isTimeOffBidSelected = false,
        isEditFlow = true,
        isStartDateTimeSelection = true,
        isToShowAnotherDateForSpecific = false,
        onDateRangeSelected = {

        }
    )

}

/**
 * The clip makes the rectangular background draw as an 8dp round dot, coloured by the event's
 * legend name.
 */
@Composable
fun DrawCircle(
    modifier: Modifier = Modifier,
    biddingCalendarEvents: BiddingCalendarEvents,
) {

    Box(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(getColor(biddingCalendarEvents.biddingCalendarLegend.legendName), RectangleShape)
    )

}

/**
 * Both ends of the window are inclusive, and a null window allows every date. Example with (May
 * 10, May 20): May 10 and May 20 return true, May 21 returns false. If first is after second, no
 * date passes.
 */
fun checkDateForBid(date: LocalDate, dateRangeForBid: Pair<LocalDate, LocalDate>?): Boolean {
    if (dateRangeForBid == null) return true
    return (date.isAfter(dateRangeForBid.first) || date.isEqual(dateRangeForBid.first)) &&
        (date.isBefore(dateRangeForBid.second) || date.isEqual(dateRangeForBid.second))
}

/**
 * Composable because it reads localColors.current. Null or empty names fall back to Color.Gray.
 * Matching is exact and case-sensitive, so "flight" also gets Gray, while both spellings of the
 * roster-block name map to pink200.
 */
@Composable
fun getColor(labelColor: String?): Color {

    labelColor?:return Color.Gray
    if (labelColor.isEmpty()) return Color.Gray
    return when (labelColor) {
        "Flight" -> localColors.current.blue150
        "Training" -> localColors.current.orange200
        "Roster Block", "ROSTERBLOCK" -> localColors.current.pink200
        else -> Color.Gray
    }
}
