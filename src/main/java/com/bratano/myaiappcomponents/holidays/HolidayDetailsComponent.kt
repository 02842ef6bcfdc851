/*
 * Renders one EventDetails as a start-aligned column: the title, a 24 dp gap, the start weekday,
 * then a full-width row pairing the formatted start date with the duration. Text fields that may
 * be null fall back to empty strings, while startDate is formatted directly. Styling comes from
 * HolidayDetailsContentStyle, which defaults to DefaultContentStyle.defaultContentStyle(). A
 * preview supplies a sample single-day event.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A composable that displays the details of a holiday.
 *
 * @param modifier The modifier for the component.
 * @param holidayDetails The details of the holiday to display.
 * @param style The style for the different parts of the component.
 */
@Composable
fun HolidayDetailsComponent(
    modifier: Modifier = Modifier,
    holidayDetails: EventDetails,
    style: HolidayDetailsContentStyle = DefaultContentStyle.defaultContentStyle(),
) {
    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null title becomes an empty string rather than being skipped.
        MyAiText(holidayDetails.title ?: "", style.titleStyle)
        MyAiSpacer(modifier = Modifier.size(24.dp))
        MyAiText(
            holidayDetails.startDay ?: "",
            style = style.dayAndDurationStyle,
            modifier = Modifier.padding(vertical = 5.dp)
        )
        // Because the row fills the width and uses SpaceBetween, the date sits at the start edge
        // and the duration at the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed Locale.US keeps month abbreviations in English whatever the device locale.
            // For example, LocalDate.of(2025, 10, 7) becomes "07 Oct 25".
            MyAiText(
                holidayDetails.startDate.format(
                    DateTimeFormatter.ofPattern(
                        "dd MMM yy",
                        Locale.US
                    )
                ).toString(), style.dateStyle
            )
            // Duration reuses the start weekday's style, so both change together.
            MyAiText(holidayDetails.duration ?: "", style.dayAndDurationStyle)
        }
    }

}

@Preview
@Composable
fun HolidayDetailsComponentPreview() {
    // Only title, startDay, startDate and duration are read by the component. The endDate, endDay
    // and chipStatus values passed here do not appear on screen.
    HolidayDetailsComponent(
        holidayDetails = EventDetails(
            title = "Diwali",
            startDate = LocalDate.of(2025, 10, 7),
            endDate = LocalDate.of(2025, 10, 7),
            duration = "All Day",
            startDay = "Thursday",
            endDay = null,
            chipStatus = ""
        )
    )
}
