/*
 * Lays out the airport section of a flight trip card in Compose: a row with the departure code, a
 * plane icon and the arrival code, then a row of two terminal-and-airport-name columns.
 * FlightAirportDetail builds that second row from two AirportCodeAndTerminal calls, one per side.
 * It emits both rows and a spacer with no container of its own, so the caller's layout decides how
 * they stack. The `modifier` parameter reaches only the second row, while the first row always
 * fills the width.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText

/**
 * Stacks the terminal number above the airport name. `horizontal` and `textAlign` are separate, so
 * callers pass both to keep the column and the text lines aligned the same way.
 */
@Composable
fun AirportCodeAndTerminal(
    modifier: Modifier,
    terminalNo: String,
    airportName: String,
    horizontal: Alignment.Horizontal = Alignment.Start,
    textAlign: TextAlign = TextAlign.Start,
    style: TripCardStyle = DefaultTripCardStyle.defaultStyle()
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontal
    ) {
        MyAiText(
            text = terminalNo,
            textStyle = style.terminalTextStyle,
            textAlign = textAlign,
        )
        MyAiSpacer(modifier = Modifier.height(2.dp))
        // The airport name is capped at two lines and ends with an ellipsis, so a long name cannot
        // make the card taller.
        MyAiText(
            text = airportName,
            textStyle = style.airportNameTextStyle,
            textAlign = textAlign,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun FlightAirportDetail(
    modifier: Modifier,
    departureAirportCode: String,
    arrivalAirportCode: String,
    flightIcon: IconData,
    departureTerminalNo: String,
    arrivalTerminalNo: String,
    departureTerminal: String,
    arrivalTerminal: String,
    style: TripCardStyle
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The equal weights split the width left after the fixed-width icon. For example, a 300dp
        // row with a 24dp icon gives each code 138dp, including its 8dp padding.
        MyAiText(
            text = departureAirportCode,
            textStyle = style.valueStyle,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f, fill = true)

        )
        // CenterVertically overrides the row's Top alignment for the icon only, so it sits midway
        // along the code text height.
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .width(style.planIconWidth),
            icon = flightIcon
        )
        MyAiText(
            text = arrivalAirportCode,
            textStyle = style.valueStyle,
            textAlign = TextAlign.End,
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f, fill = true)

        )
    }

    MyAiSpacer(modifier = Modifier.height(4.dp))


    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The two 16dp paddings leave a 32dp gap. Both calls pass the caller's `style`.
        AirportCodeAndTerminal(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f, fill = true),
            terminalNo = departureTerminalNo,
            airportName = departureTerminal,
            style = style,
        )
        // End alignment on both the column and the text mirrors the departure column on the right
        // side.
        AirportCodeAndTerminal(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f, fill = true),
            terminalNo = arrivalTerminalNo,
            airportName = arrivalTerminal,
            horizontal = Alignment.End,
            textAlign = TextAlign.End,
            style = style
        )
    }
}
