/*
 * Renders a bordered, gradient-backed roster card for a duty or standby entry from two inputs: a
 * data object with the values to show and a labels object with the captions. Top to bottom, the
 * card stacks a header row, a two-column row with standby type and date, the departure/arrival
 * duration block, and an optional location section. All text styles come from a CardContentStyle,
 * so a caller can restyle the card by passing its own. The preview composable builds sample data
 * and labels and calls the card once.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.roster.AccommodationDurationDetails
import com.bratano.myaiappcomponents.roster.RosterSourceDestinationDetails
import com.bratano.myaiappcomponents.theme.localColors

/**
 * defaultStyle falls back to DefaultCardContentStyle.defaultCardContentStyle(), so callers pass it
 * only to override the heading, value and location text styles.
 */
@Composable
fun DutyAndStandbyCard(
    modifier: Modifier = Modifier,
    dutyAndStandbyCardInfo: DutyAndStandbyCardInfo,
    dutyAndStandbyLabels: DutyAndStandbyLabels,
    defaultStyle: CardContentStyle = DefaultCardContentStyle.defaultCardContentStyle()
) {
    // The caller's modifier is applied first, then the gradient, then a 470dp minimum height so
    // cards with little content still share a common height, then a 1dp lightGray100 border with
    // 6dp rounded corners.
    Box(
        modifier =
            modifier
                .addGradient()
                .defaultMinSize(minHeight = 470.dp)
                .border(
                    1.dp,
                    localColors.current.lightGray100,
                    RoundedCornerShape(6.dp),
                ),
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header gets the image string and the card type from the data object and the
            // roster caption from the labels, in that positional order.
            HeaderRow(
                dutyAndStandbyLabels.imageDuty,
                dutyAndStandbyCardInfo.cardType,
                dutyAndStandbyLabels.labelRoster.label
            )
            MyAiSpacer(modifier = Modifier.height(20.dp))
            // SpaceBetween across the full width pins the standby-type column to the left edge and
            // the date column to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                LeaveGeneralComponent(
                    title = dutyAndStandbyLabels.labelStandbyType.label ,
                    valueOfTitle = dutyAndStandbyCardInfo.dutyType,
                    titleStyle = defaultStyle.headingTextStyle,
                    valueStyle = defaultStyle.valueTextStyle
                )
                // Alignment.End lines up this column's title and value with the card's right side,
                // mirroring the left-aligned column before it.
                LeaveGeneralComponent(
                    title = dutyAndStandbyLabels.labelDate.label,
                    valueOfTitle = dutyAndStandbyCardInfo.date,
                    titleStyle = defaultStyle.headingTextStyle,
                    valueStyle = defaultStyle.valueTextStyle,
                    horizontal = Alignment.End
                )

            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Every departure and arrival field is forwarded unchanged, and stayDuration is passed
            // as duration.
            AccommodationDurationDetails(
                modifier = Modifier.fillMaxWidth(1f),
                departureDate = dutyAndStandbyCardInfo.departureDate,
                departureTime = dutyAndStandbyCardInfo.departureTime,
                departureDay = dutyAndStandbyCardInfo.departureDay,
                arrivalDay = dutyAndStandbyCardInfo.arrivalDay,
                arrivalDate = dutyAndStandbyCardInfo.arrivalDate,
                arrivalTime = dutyAndStandbyCardInfo.arrivalTime,
                duration = dutyAndStandbyCardInfo.stayDuration
            )
            // This spacer is emitted even when no location section follows, so such cards end with
            // 24dp of blank space.
            MyAiSpacer(modifier = Modifier.height(24.dp))

            //Location
            dutyAndStandbyCardInfo.locationDetails?.let { value ->
                MyAiText(text = dutyAndStandbyLabels.labelLocation.label.toString(), style = defaultStyle.labelLocationStyle)
                MyAiSpacer(modifier = Modifier.height(4.dp))
                // The let above renders this section only when locationDetails is non-null. A null
                // sourceTerminalNo becomes an empty string, so a non-null terminal number is
                // always passed.
                RosterSourceDestinationDetails(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start,
                    textAlignment = TextAlign.Start,
                    cityCode = value.sourceCityCode,
                    terminalNo = value.sourceTerminalNo ?: "",
                    terminal = value.sourceAirportName,
                    labelTerminal = dutyAndStandbyLabels.labelTerminal,
                    textModifier = Modifier,
                    )
            }
        }
    }
}

@Preview
@Composable
private fun DutyAndStandbyCardPreview() {

    // The sample sets locationDetails so the preview also shows the optional location section, and
    // the airport name contains an explicit line break.
    val locationDetails = LocationDetails(
        sourceCityCode = "DEL",
        sourceTerminalNo = "1",
        sourceAirportName = "Indira Gandhi International \nAirport\u00A0"
    )

    val info = DutyAndStandbyCardInfo(
        departureTime = "07:35",
        departureDate =  "23 Dec 24",
        departureDay = "Monday",
        arrivalTime ="11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Tuesday",
        stayDuration = "1 day",
        dutyType = "28 Nov",
        date = "Duty",
        cardType = "Others",
        locationDetails = locationDetails
    )

    val labels = DutyAndStandbyLabels(
        labelLocation = Label("Location"),
        labelTerminal = Label("TERMINAL"),
        labelDate = Label("Date"),
        labelStandbyType = Label ("Standby Type"),
        labelRoster = Label ("Roster"),
        imageDuty = ""
    )
    // No style is passed, so the preview shows the DefaultCardContentStyle text styles.
    DutyAndStandbyCard(modifier = Modifier, dutyAndStandbyCardInfo = info, dutyAndStandbyLabels = labels)

}
