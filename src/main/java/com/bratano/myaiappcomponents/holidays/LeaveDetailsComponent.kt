/*
 * Renders one leave entry as three stacked rows: the title with a status chip, the start and end
 * weekdays joined by a line connector, and the start date, duration and end date. Text comes from
 * EventDetails, fonts from a LeaveDetailsContentStyle and the chip look from a ChipStyle.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The chip style defaults to a value computed from leaveDetails itself, so passing a custom
 * chipStyle replaces that per-entry default.
 */
@Composable
fun LeaveDetailsComponent(
    modifier: Modifier = Modifier,
    leaveDetails: EventDetails,
    contentStyle: LeaveDetailsContentStyle = DefaultLeaveDetailsContentStyle.defaultContentStyle(),
    chipStyle: ChipStyle = DefaultLeaveDetailsContentStyle.chipStyle(leaveDetails),
) {
    Column(
        modifier = modifier.padding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title falls back to an empty string. The chip status, weekdays and duration
            // do the same, so each text composable always gets a non-null value.
            val title = leaveDetails.title ?: ""
            MyAiText(
                text = title,
                style = contentStyle.titleStyle,
                modifier = Modifier.padding(end = 20.dp)
            )
            // The weight-1 spacer takes all leftover width and pushes the chip to the right edge.
            // The title's 20dp end padding keeps it clear of the chip.
            MyAiSpacer(modifier = Modifier.weight(1f))
            val chipStatus = leaveDetails.chipStatus ?: ""
            // The chip is top-aligned rather than centred, so it stays level with the top of a
            // title that wraps onto several lines.
            MyAITextWithIconChip(
                modifier = Modifier.align(Alignment.Top),
                description = chipStatus,
                chipStyle = chipStyle,
                textPadding = PaddingValues(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
            )
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The weights 0.25, 0.2 and 0.25 add up to 0.7, giving the start day, connector and end
        // day about 36%, 29% and 36% of the row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val startDay = leaveDetails.startDay ?: ""
            MyAiText(
                text = startDay,
                style = contentStyle.dayAndDurationStyle,
                modifier = Modifier.weight(0.25f)
            )
            Row(
                modifier = Modifier.weight(0.2f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Equal weights split the connector slot into two equal halves.
                LineWithCircleLeft(modifier = Modifier.weight(0.7f))
                LineWithCircleRight(modifier = Modifier.weight(0.7f))
            }
            val endDay = leaveDetails.endDay ?: ""
            // Only the end day is centred in its slot; the start day keeps the default alignment.
            MyAiText(
                text = endDay,
                textAlign = TextAlign.Center,
                style = contentStyle.dayAndDurationStyle,
                modifier = Modifier.weight(0.25f)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed US locale keeps month abbreviations in English whatever the device language.
            // The pattern gives a two-digit day, a short month such as Oct, and a two-digit year.
            val locale = Locale.US // English, United States
            MyAiText(
                text = leaveDetails.startDate.format(DateTimeFormatter.ofPattern("dd MMM yy", locale)).toString(),
                style = contentStyle.dateStyle
            )
            val duration = leaveDetails.duration ?: ""
            MyAiText(text = duration, style = contentStyle.dayAndDurationStyle)
            MyAiText(
                text = leaveDetails.endDate.format(DateTimeFormatter.ofPattern("dd MMM yy", locale)).toString(),
                style = contentStyle.dateStyle
            )
        }
    }
}

@Preview
@Composable
fun LeaveDetailsComponentPreview() {
    LeaveDetailsComponent(
        leaveDetails = EventDetails(
            title = "Relocation Leave - Temporary Domestic Relocation",
            startDate = LocalDate.of(2025, 10, 7),
            endDate = LocalDate.of(2025, 10, 7),
            duration = "All Day",
            startDay = "Friday",
            endDay = "Friday",
            chipStatus = "Approved"
        )
    )
}
