/*
 * Shows one bidding month as a centred heading above a date grid, and leaves day layout and range
 * picking to BiddingCalendarGrid. The caller's start and end dates seed a remembered selection
 * pair and are also passed to the grid. Each range the grid reports is stored in that pair and
 * then forwarded to onRangeSelected. A preview builds sample legend entries and events so the
 * layout can be seen.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * biddingMonth defaults to the month after the current one, so the displayed month moves with the
 * system clock unless a caller supplies it. The remaining flags and dateRangeForBid are passed to
 * the grid unchanged, so their meaning is defined there.
 */
@Composable
fun LifestyleBiddingCalendar(
    modifier: Modifier = Modifier,
    biddingMonth: YearMonth = YearMonth.now().plusMonths(1),
    isRangeSelected: Boolean,
    weekDays: List<Label> = WeekDay.days,
    biddingCalendarLegend: List<BiddingCalendarLegend>,
    biddingCalendarEvents: List<BiddingCalendarEvents>,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    onRangeSelected: (Pair<LocalDate?, LocalDate?>) -> Unit,
    isTimeOffBidSelected: Boolean,
    isEditFlow: Boolean?,
    isStartDateTimeSelection: Boolean,
    isToShowAnotherDateForSpecific: Boolean,
    dateRangeForBid: Pair<LocalDate, LocalDate>? = null
) {
    // The remember call has no keys, so the pair is built from startDate and endDate only on first
    // composition. A later change to either parameter does not replace it; only a range reported
    // by the grid does.
    var selectedDateTime by remember { mutableStateOf(Pair<LocalDate?, LocalDate?>(startDate, endDate)) }
    // With this pattern and Locale.US, YearMonth 2025-03 becomes "March 2025": full English month
    // name, then the year, whatever the device locale.
    val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM y", Locale.US)
    val monthString = biddingMonth.format(monthYearFormatter).toString()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiText(
            text = monthString,
            textStyle = nunitoSansTypographyStyles.font16W700,
            color = LocalColors.current.darkGray,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )
        MyAiSpacer(Modifier.height(14.dp))
        // The grid receives the startDate and endDate parameters, not selectedDateTime, so its
        // initial range follows the caller. The callback stores the new range first and then hands
        // that same pair to onRangeSelected.
        BiddingCalendarGrid(
            startingDate = startDate,
            endingDate = endDate,
            isRangeSelected = isRangeSelected,
            weekDays = weekDays,
            biddingCalendarLegend = biddingCalendarLegend,
            biddingCalendarEvents = biddingCalendarEvents,
            onDateRangeSelected = { range ->
                selectedDateTime = range
                onRangeSelected(selectedDateTime)
            },
            isTimeOffBidSelected = isTimeOffBidSelected,
            isEditFlow = isEditFlow,
            isStartDateTimeSelection = isStartDateTimeSelection,
            isToShowAnotherDateForSpecific = isToShowAnotherDateForSpecific,
            dateRangeForBid = dateRangeForBid
        )
    }
}

/**
 * Range mode is on with a start date but no end date. biddingMonth is not passed, so the rendered
 * month depends on the date the preview runs.
 */
@Preview
@Composable
private fun LifestyleBiddingCalendarPreview() {
    val biddingCalendarLegend = listOf(
        BiddingCalendarLegend(
            legendName = "Flight"
        ),
        BiddingCalendarLegend(
            legendName = "Training"
        ),
        BiddingCalendarLegend(
            legendName = "Roster Block"
        )
    )
    // Dates repeat with different legends (11 February has three, 21 February two, 26 February
    // one), so the grid is exercised with several events on one day.
    val biddingCalendarEvents = listOf(
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 11),
            biddingCalendarLegend = BiddingCalendarLegend("Flight")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 11),
            biddingCalendarLegend = BiddingCalendarLegend("Training")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 11),
            biddingCalendarLegend = BiddingCalendarLegend("Roster Block")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 21),
            biddingCalendarLegend = BiddingCalendarLegend("Flight")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 21),
            biddingCalendarLegend = BiddingCalendarLegend("Training")
        ),
        BiddingCalendarEvents(
            date = LocalDate.of(2025, 2, 26),
            biddingCalendarLegend = BiddingCalendarLegend("Training")
        )
    )

    LifestyleBiddingCalendar(
        isRangeSelected = true,
        startDate = LocalDate.of(2025, 4, 5),
        biddingCalendarLegend = biddingCalendarLegend,
        biddingCalendarEvents = biddingCalendarEvents,
        onRangeSelected = { },
        isTimeOffBidSelected = false,
        isEditFlow = false,
        isStartDateTimeSelection = false,
        isToShowAnotherDateForSpecific = false
    )
}
