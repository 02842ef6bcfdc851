/*
 * Draws a flight card's route strip: a stop-count badge sits between two connector lines, with the
 * duration text below. The stop count decides which of the three labels the badge shows. Text
 * styles come from a StopDurationStyle, which defaults to DefaultStopDuration's values in the
 * current composition. A preview renders a two-stop example.
 */
package com.bratano.myaiappcomponents.roster.flightcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun AcmStopAndTime(
    modifier: Modifier = Modifier,
    noOfStop: Int,
    duration: String,
    nonStopLabel: Label,
    oneStopLabel: Label,
    stopsLabel: Label,
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle()
) {
    Column(
        modifier = modifier.padding(
            horizontal = 15.dp
        ).wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both connector lines have weight 1f, so they split the width left after the badge
            // equally and keep the badge centered whatever its text length.
            LineWithCircleLeft(modifier = Modifier.weight(1f))

            // Zero and one get their own labels. Any other count, including a negative one, is put
            // before the plural label: 2 with a label that resolves to " stops" gives "2 stops".
            // That label must therefore carry its own leading space.
            val stopLabel: String = when (noOfStop) {
                0 -> nonStopLabel.getString()
                1 -> oneStopLabel.getString()
                else -> "$noOfStop${stopsLabel.getString()}"
            }

            // Stop badge
            MyAiText(
                modifier = Modifier
                    .background(
                        color = Color.Transparent,
                        shape = RoundedCornerShape(46.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(46.dp)
                    )
                    .padding(horizontal = 7.dp, vertical = 2.dp),
                text = stopLabel,
                style = stopDurationStyle.stopTextStyle,
                textAlign = TextAlign.Center,
            )
            LineWithCircleRight(modifier = Modifier.weight(1f))
        }
        // Duration below
        MyAiSpacer(modifier = Modifier.height(3.dp))
        // The duration string is shown as passed, with no formatting, 3.dp below the row.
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
    modifier: Modifier = Modifier,
) {
    // The arguments are positional in parameter order. Two stops takes the else branch, and the
    // style falls back to the default.
    AcmStopAndTime(
        modifier,
        2,
        "2h 10m",
        Label("Non Stop"),
        Label("1 Stop"),
        Label(" stops")
    )
}
