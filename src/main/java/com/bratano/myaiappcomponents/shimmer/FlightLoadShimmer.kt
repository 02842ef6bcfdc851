/*
 * Builds a static loading placeholder: a themed column holding one row of two UpperBox cards, then
 * five rows of two FlightLoadBox cards, with fixed spacers between rows. Both card builders are
 * RowScope extensions because each applies weight(1f), so they can only be called inside a Row,
 * where each pair splits the row's width equally around a 16dp gap. The shapes inside the cards
 * are drawn by ShimmerBox. The background and border colours are read from LocalColors, so they
 * must be called within a composition that provides that local.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun FlightLoadShimmer(modifier: Modifier){

    // The caller's modifier comes first in the chain, so any padding it sets lies outside the
    // themed background.
    Column(modifier = modifier
        .background(
            color = LocalColors.current.background,
            shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {

        Column {

            MyAiSpacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each UpperBox takes weight 1f, so on a 360dp-wide row both get (360 − 16) / 2 =
                // 172dp.
                UpperBox()

                MyAiSpacer(modifier = Modifier.width(16.dp))

                UpperBox()
            }

            MyAiSpacer(modifier = Modifier.height(10.dp))

            // The index is unused. The loop only repeats the card row five times, and each row,
            // the last one included, is followed by a 4dp gap.
            for(i in 0 until 5) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FlightLoadBox()

                    MyAiSpacer(modifier = Modifier.width(16.dp))

                    FlightLoadBox()
                }

                MyAiSpacer(modifier = Modifier.height(4.dp))
            }
        }


    }
}

/**
 * Fills the preview canvas so the themed background shows behind the cards.
 */
@Preview
@Composable
fun FlightLoadShimmerPreview(){
    FlightLoadShimmer(Modifier.fillMaxSize())
}

@Composable
fun RowScope.UpperBox(){
    // The 100dp height is set before the 16dp padding, so content gets 68dp. The circle (15), gap
    // (10) and bar (15) use 40dp, and Top arrangement leaves the remaining 28dp empty below them.
    Column (
        modifier = Modifier.background(
            color = Color.White,
            shape = RectangleShape
        ).border(
            1.dp,
            color = LocalColors.current.borderColor,
            shape = RoundedCornerShape(6.dp)
        ).weight(1f)
            .height(100.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            // The circle clip comes before the size, so the 15dp square drawn with this modifier
            // is cut to a circle.
            ShimmerBox(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(15.dp)
            )

        }

        MyAiSpacer(
            modifier = Modifier.height(10.dp)
        )

        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            ShimmerBox(
                modifier = Modifier.size(
                    width = 50.dp,
                    height = 15.dp
                )
            )
        }
    }
}

/**
 * Same RowScope requirement as UpperBox. The minimum 80dp height minus 2 × 16dp padding leaves at
 * least 48dp for its content; the box grows when its content needs more.
 */
@Composable
fun RowScope.FlightLoadBox(){
    // Its content stacks 4 + 16 + 4 + 15 + 8 + 12 = 59dp, counting the tallest child of each row.
    // With 32dp of padding the card measures 91dp, so the 80dp minimum does not bind.
    Column (
        modifier = Modifier
            .background(
            color = Color.White,
            shape = RectangleShape
        )
            .border(
            1.dp,
            color = LocalColors.current.borderColor,
            shape = RoundedCornerShape(6.dp)
        )
            .weight(1f)
            .heightIn(min = 80.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        MyAiSpacer(
            modifier = Modifier.height(4.dp)
        )

        // This Row has no width modifier, but its weighted spacer takes all the remaining width
        // under the bounded parent. The Row therefore spans the card, and the 40×15 block sits at
        // the right edge.
        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){


            ShimmerBox(
                modifier = Modifier
                    .size(16.dp)
            )

            MyAiSpacer(
                modifier = Modifier.weight(1f)
            )

            ShimmerBox(
                modifier = Modifier.size(
                    width = 40.dp,
                    height = 15.dp
                )
            )
        }

        MyAiSpacer(
            modifier = Modifier.height(4.dp)
        )

        // The leading weighted spacer pushes the three blocks, 20 + 4 + 20 + 4 + 20 = 68dp wide,
        // to the right. CenterVertically centres the 5dp middle bar between the two 15dp blocks.
        Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            MyAiSpacer(
                modifier = Modifier.weight(1f)
            )

            ShimmerBox(
                modifier = Modifier.size(20.dp, 15.dp)
            )

            // Only its start padding gives it size, which makes a 4dp horizontal gap.
            MyAiSpacer(
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
            )

            ShimmerBox(
                modifier = Modifier.size(20.dp, 5.dp)
            )

            MyAiSpacer(
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
            )

            ShimmerBox(
                modifier = Modifier.size(20.dp, 15.dp)
            )
        }

        MyAiSpacer(
            modifier = Modifier.height(8.dp)
        )

        // Unlike the rows above, this row uses Top alignment, but both 12dp blocks share a height,
        // so nothing shifts. The 64dp-wide pair is pushed to the right.
        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

            MyAiSpacer(
                modifier = Modifier.weight(1f)
            )

            ShimmerBox(
                modifier = Modifier.size(30.dp, 12.dp)
            )

            MyAiSpacer(
                modifier = Modifier
                    .padding(
                        start = 4.dp
                    )
            )

            ShimmerBox(
                modifier = Modifier.size(30.dp, 12.dp)
            )
        }


    }
}
