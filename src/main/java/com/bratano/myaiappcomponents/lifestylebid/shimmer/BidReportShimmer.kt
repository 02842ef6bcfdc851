/*
 * Draws a grey loading skeleton for the bid report screen. A header placeholder sits above six
 * identical card placeholders, all stacked in one vertically scrolling column. Each card has a
 * round icon spot, then a row of three bars, then a row with a rounded pill and a small box pushed
 * to the far edge. The preview function only renders the skeleton so it can be seen at full screen
 * size.
 */
package com.bratano.myaiappcomponents.lifestylebid.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
@Preview()
fun BidReportShimmerPreview() {
    BidReportShimmer(Modifier.fillMaxSize())
}

@Composable
fun BidReportShimmer(modifier: Modifier) {
    // The insets padding comes before the background, so the background fills only the area inside
    // the system bars. The scroll modifier comes last, so all the placeholders scroll together
    // while the insets stay fixed.
    Column(
        modifier = modifier.safeDrawingPadding().background(LocalColors.current.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderShimmer()
        MyAiSpacer(Modifier.height(24.dp))
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The card count is fixed at six and does not depend on any data.
            repeat(6) {
                // The modifiers apply in order: white fill, then a 1dp border with 6dp rounded
                // corners, then 24dp of inner padding. So the placeholders sit 24dp inside the
                // border.
                Column(
                    modifier = Modifier.background(Color.White).border(
                        1.dp, LocalColors.current.borderColor, shape = RoundedCornerShape(6.dp)
                    ).padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ShimmerBox(modifier = Modifier.clip(CircleShape).size(38.dp))
                    MyAiSpacer(modifier = Modifier.height(24.dp))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ShimmerBox(modifier = Modifier.size(120.dp, 20.dp))
                        // Start padding of 4dp on an otherwise empty spacer makes a small
                        // horizontal gap between the bars.
                        MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                        ShimmerBox(modifier = Modifier.size(20.dp, 5.dp))
                        MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                        ShimmerBox(modifier = Modifier.size(120.dp, 20.dp))
                    }

                    MyAiSpacer(Modifier.height(24.dp))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The clip is applied before the size, so the 76x24dp box is drawn as a
                        // pill with fully rounded ends.
                        ShimmerBox(
                            modifier = Modifier.clip(
                                RoundedCornerShape(44.dp)
                            ).size(76.dp, 24.dp)
                        )
                        // The weight gives this spacer all leftover row width, which pushes the
                        // last box to the row's far end.
                        MyAiSpacer(Modifier.weight(1f))
                        ShimmerBox(modifier = Modifier.size(30.dp, 10.dp))
                    }
                }
                // This spacer follows every card, the sixth one included, so the list ends with a
                // 24dp gap.
                MyAiSpacer(Modifier.height(24.dp))
            }
        }
    }
}
