/*
 * Renders the details block of a flight request card from a FlightRequestCardItem: the flight
 * number, then a row with the start and end dates at opposite edges, then a sector row.
 * TypeDateData draws a heading above its value, while SectorInfoData draws the value above its
 * heading. Both resolve the heading Label through getString, take a HeaderValueTextStyle that
 * defaults to DefaultCardStyle, and show a null value as empty text. The flight number is
 * normalised before it reaches TypeDateData, which renders it with AnnotatedText.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.roster.AnnotatedText

@Composable
fun FlightRequestCardDetails(
    modifier: Modifier = Modifier,
    flightRequestCardItem: FlightRequestCardItem,
) {
    // Adds the "AI " prefix only when the number lacks it, ignoring case. For example, "1342"
    // becomes "AI 1342", while "ai1342" and "AI 1342" stay unchanged. A null number stays null and
    // is later shown as empty text.
    val isFormattedFlightNo = if (flightRequestCardItem.flightNo == null || flightRequestCardItem.flightNo?.startsWith("AI", ignoreCase = true) == true) {
        flightRequestCardItem.flightNo
    } else {
        "AI ${flightRequestCardItem.flightNo}"
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        TypeDateData(
            heading = flightRequestCardItem.flightLabel,
            value = isFormattedFlightNo,
            isAnnotated = true
        )

        MyAiSpacer(modifier = Modifier.width(24.dp))

        // SpaceBetween pushes the start date to the left edge and the end date to the right. The
        // End alignment on the second column right-aligns its text under that edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TypeDateData(
                heading = flightRequestCardItem.startDateLabel,
                value = flightRequestCardItem.startDate
            )
            TypeDateData(
                heading = flightRequestCardItem.endDateLabel,
                value = flightRequestCardItem.endDate,
                alignment = Alignment.End
            )
        }
        MyAiSpacer(modifier = Modifier.width(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            SectorInfoData(heading = Label(""), value = "")
            SectorInfoData(heading = Label(""), value = "", alignment = Alignment.End)
        }

    }
}

@Preview
@Composable
private fun FlightRequestCardDetailsPreview() {
    // The arguments are positional, so their order must match the FlightRequestCardItem
    // constructor. The number "AI 1342" already has its prefix, so the preview shows it unchanged.
    FlightRequestCardDetails(
        flightRequestCardItem = FlightRequestCardItem(
            Label("Flight No"),
            "AI 1342",
            Label("Start Date"),
            "12 Jan 25",
            Label("End Date"),
            "15 Jan 25",
            Label("Sector"),
            "DEL",
            "BOM",
            Label("Flight Request"),
            "Medium",
            "",
            Label("Withdraw"),
            Label("Matching Flights"),
            "",
            "",
            "",
            0
        )
    )
}

/**
 * Stacks the value above the heading, the reverse of TypeDateData. The default
 * AbsoluteAlignment.Left stays on the left even in right-to-left layouts, unlike Alignment.Start.
 */
@Composable
fun SectorInfoData(
    modifier: Modifier = Modifier,
    heading: Label,
    value: String? = null,
    headerValueTextStyle: HeaderValueTextStyle = DefaultCardStyle.defaultTextStyle(),
    alignment: Alignment.Horizontal = AbsoluteAlignment.Left
) {
    Column(
        modifier = modifier,
        horizontalAlignment = alignment
    ) {
        MyAiText(
            text = value ?: "",
            textStyle = headerValueTextStyle.valueText,
            textColor = headerValueTextStyle.valueColor,
        )
        MyAiSpacer(modifier = Modifier.width(4.dp))
        MyAiText(
            text = getString(heading),
            textStyle = headerValueTextStyle.headerText,
            textColor = headerValueTextStyle.headerColor,
        )
    }
}

/**
 * Stacks the heading above the value, with a 4.dp spacer between them. When isAnnotated is true,
 * the value is drawn by AnnotatedText, which receives none of the valueText or valueColor from
 * headerValueTextStyle.
 */
@Composable
fun TypeDateData(
    modifier: Modifier = Modifier,
    heading: Label,
    value: String? = null,
    isAnnotated: Boolean = false,
    headerValueTextStyle: HeaderValueTextStyle = DefaultCardStyle.defaultTextStyle(),
    alignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        modifier = modifier,
        horizontalAlignment = alignment
    ) {
        MyAiText(
            text = getString(heading),
            textStyle = headerValueTextStyle.headerText,
            textColor = headerValueTextStyle.headerColor,
        )
        MyAiSpacer(modifier = Modifier.width(4.dp))
        if (isAnnotated){
            AnnotatedText(text = value ?: "")
        }else{
            MyAiText(
                text = value ?: "",
                textStyle = headerValueTextStyle.valueText,
                textColor = headerValueTextStyle.valueColor,
            )
        }

    }
}
