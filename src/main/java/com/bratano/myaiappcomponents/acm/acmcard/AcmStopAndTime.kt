package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors

/**
 * A composable function that displays the stop information and time duration for a flight.
 *
 * This function arranges the stop count and duration in a column layout, with labels for
 * non-stop, one-stop and multi-stop flights.
 *
 * @param modifier The modifier to be applied to the composable. Defaults to [Modifier].
 * @param noOfStop The number of stops for the flight. It determines the label displayed
 *                 (e.g., "Non Stop", "1 Stop", or "2 stops").
 * @param duration A string representing the total duration of the flight (e.g., "2h 10m").
 * @param nonStopLabel The label to display when the number of stops is zero.
 * @param oneStopLabel The label to display when the number of stops is one.
 * @param stopsLabel The label to display when the number of stops is greater than one.
 *                   This label is appended to the stop count.
 * @param stopDurationStyle The styling used for the stop text and the duration text.
 *                          Defaults to [DefaultStopDuration.defaultStopDurationStyle]
 */
@Composable
fun AcmStopAndTime(
    modifier: Modifier = Modifier,
    noOfStop: Int,
    duration: String,
    nonStopLabel : Label,
    oneStopLabel : Label,
    stopsLabel : Label,
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle()
) {
    // The 8dp horizontal padding wraps the whole block, so the connector lines stop 8dp short of
    // each edge.
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both connector lines take weight 1f, so they split the width left over by the label
            // equally and the label stays centred.
            LineWithCircleLeft(
                modifier = Modifier.weight(1f)
            )

            // Only a count of 1 gets a space before its label. Every other nonzero count is joined
            // to stopsLabel directly, so that label must bring its own leading space: 2 + " stops"
            // gives "2 stops". The border comes before the padding, so the pill outline encloses
            // the 7dp by 2dp inset around the text.
            MyAiText(
                text = when(noOfStop) {
                    0 -> getString(nonStopLabel)
                    1 -> noOfStop.toString() + " " + getString(oneStopLabel) // 1 Stop
                    else -> noOfStop.toString()+getString(stopsLabel)
                                        } ,
                style = stopDurationStyle.stopTextStyle,
                color = localColors.current.darkGray,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .border(
                        width = 0.5.dp,
                        color = localColors.current.borderColor,
                        shape = RoundedCornerShape(46.dp)
                    )
                    .padding(horizontal = 7.dp, vertical = 2.dp)
            )

            LineWithCircleRight(
                modifier = Modifier.weight(1f)
            )
        }

        MyAiSpacer(modifier = Modifier.height(3.dp))

        // Duration is shown exactly as passed in. Any formatting, such as "2h 10m", is up to the
        // caller.
        MyAiText(
            text = duration,
            style = stopDurationStyle.durationTextStyle,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun NewStopAndTimePreview(
    modifier: Modifier = Modifier
) {
    AcmStopAndTime(
        modifier = modifier,
        noOfStop = 1,
        duration = "2h 10m" ,
        nonStopLabel = Label("Non Stop"),
        oneStopLabel =  Label("Stop"),
        stopsLabel =  Label(" stops")
    )
}
