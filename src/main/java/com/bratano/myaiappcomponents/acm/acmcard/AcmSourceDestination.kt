/*
 * Shows a flight's departure and arrival points side by side, with a plane icon between them.
 * AcmSourceDestination builds a Row with the two ends and the icon. It passes each end's values to
 * AcmSourceDestinationDetails, mirroring the alignment and padding for each side. Both ends share
 * one terminal label and one style object. The preview feeds sample card data through the same
 * path.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString

@Composable
fun AcmSourceDestination(
    modifier: Modifier = Modifier,
    sourceCityCode: String,
    destinationCityCode: String,
    sourceTerminalNo: String,
    sourceTerminal: String,
    destinationTerminalNo: String,
    destinationTerminal: String,
    terminalLabel : Label,
    iconBlackPlane : String,
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
) {

    // Top alignment keeps both columns and the icon starting at the same height, even when one
    // terminal name wraps onto more lines than the other.
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both columns take weight 1f, so they split equally the width left after the fixed 24dp
        // icon. The source side aligns to the start and pads its terminal name at the end, keeping
        // it off the icon.
        AcmSourceDestinationDetails(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.Start,
            textAlignment = TextAlign.Start,
            cityCode = sourceCityCode,
            terminalNo = sourceTerminalNo,
            terminal = sourceTerminal,
            terminalLabel = terminalLabel,
            textModifier = Modifier
                .padding(end = 4.dp),
            acmSourceDestinationStyle = acmSourceDestinationStyle,
        )
        // The icon has a fixed 24dp size, so its space is reserved before the weighted columns
        // share the rest.
        MyAiAsyncImage(
            model = iconBlackPlane,
            modifier = Modifier
                .size(24.dp)
        )
        // The destination mirrors the source: end alignment and start padding, so its text hugs
        // the right edge.
        AcmSourceDestinationDetails(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.End,
            textAlignment = TextAlign.End,
            cityCode = destinationCityCode,
            terminalNo = destinationTerminalNo,
            terminal = destinationTerminal,
            terminalLabel = terminalLabel,
            textModifier = Modifier
                .padding(start = 4.dp),
            acmSourceDestinationStyle = acmSourceDestinationStyle,
        )
    }
}

/**
 * Draws one endpoint as a column: the code, then the label and terminal number, then the terminal
 * name. Each line uses its own text style from the shared style object.
 */
@Composable
fun AcmSourceDestinationDetails(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal,
    textAlignment: TextAlign,
    cityCode: String,
    terminalNo: String,
    terminal: String?,
    terminalLabel: Label,
    textModifier: Modifier,
    acmSourceDestinationStyle: AcmSourceDestinationStyle,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        MyAiText(
            text = cityCode,
            style = acmSourceDestinationStyle.airportTextStyle,
        )

        // The terminal number line joins the resolved label text from getString, a single space
        // and terminalNo.
        MyAiSpacer(modifier = Modifier.height(4.dp))

        // terminal number
        MyAiText(
            text = buildString { append(getString(terminalLabel)); append(" "); append(terminalNo) },
            style = acmSourceDestinationStyle.terminalNumberTextStyle,
        )

        // Only the terminal name gets textAlignment and textModifier, because it is the line long
        // enough to wrap. A null terminal becomes an empty string, so the column keeps the same
        // three lines.
        MyAiSpacer(modifier = Modifier.height(2.dp))

        // terminal name
        MyAiText(
            text = terminal ?: "",
            style = acmSourceDestinationStyle.terminalTextStyle,
            textAlign = textAlignment,
            modifier = textModifier,
        )
    }
}

@Preview
@Composable
fun NewAcmSourceDestinationPreview() {

    // Arguments are positional; the first six fill the codes, terminal numbers and terminal names
    // that the preview reads.
    val data = AcmFlightCardData(
        "DEL","BOM","3","2","Indira Gandhi International Airport","Chhatrapati Shivaji Maharaj International Airport","07:35","23 Dec 24","Thursday","11:05","24 Dec 24","Thursday","AI 1795","2h 10m",0,true
    )

    // An empty icon model string is passed, so the preview shows the layout without a loaded
    // image.
    AcmSourceDestination(
        modifier = Modifier.fillMaxWidth(),
        sourceCityCode = data.sourceCityCode,
        destinationCityCode = data.destinationCityCode,

        sourceTerminalNo = data.sourceTerminalNo,
        sourceTerminal = data.sourceTerminal,

        destinationTerminalNo = data.destinationTerminalNo,
        destinationTerminal = data.destinationTerminal,
        terminalLabel = Label("Terminal "),
        iconBlackPlane = "",
    )

}
