/*
 * Draws a loading placeholder for a request overview card: a small round shimmer beside three
 * stacked line placeholders that widen from 100 to 150 to 180dp. The caller's modifier comes first
 * and then gets the background, border and padding appended, so any size passed in applies to the
 * card's outer edge. No state is held; ShimmerBox draws each placeholder and MyAiSpacer supplies
 * the gaps.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun RequestOodOverViewShimmer(
    modifier: Modifier,
){
    // Both background and border use CircleShape, so the ends are fully rounded. The content is
    // 53dp tall (three 15dp lines plus two 4dp gaps), which gives a 105dp card after the 26dp
    // padding on each side, and so a 52.5dp corner radius.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, CircleShape)
            .border(1.dp, LocalColors.current.borderColor, CircleShape)
            .padding(26.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before size, giving a round 20dp marker that the row centers vertically
            // against the text column.
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
            )
            MyAiSpacer(
                modifier = Modifier
                    .padding(start = 20.dp)
            )

            Column {
                ShimmerBox(
                    modifier = Modifier
                        .width(100.dp)
                        .height(15.dp)
                )
                MyAiSpacer(
                    modifier = Modifier
                        .height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .width(150.dp)
                        .height(15.dp)
                )
                MyAiSpacer(
                    modifier = Modifier
                        .height(4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .width(180.dp)
                        .height(15.dp)
                )
            }
        }

    }
}

@Preview
@Composable
fun RequestOodOverViewShimmerPreview(){
    RequestOodOverViewShimmer(
        modifier = Modifier.fillMaxWidth(1f),
    )
}
