/*
 * Draws a fixed loading placeholder for a departure search screen: a themed column holding
 * HeaderShimmer, a full-width rounded bar, then ten identical list entries built from ShimmerBox
 * bars and MyAiSpacer gaps. Every size is a fixed dp value, so nothing depends on data, and the
 * caller's modifier decides how much room the placeholder gets.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun SearchDepartureShimmer(modifier: Modifier) {
    // The background is chained after the caller's modifier, so any padding the caller passes
    // stays outside the painted area.
    Column(
        modifier = modifier
            .background(color = LocalColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderShimmer()
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // At 48dp tall, the 40dp corners are capped at half the height (24dp), so the
                // bar's ends come out fully round.
                ShimmerBox(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(40.dp))
                        .height(48.dp)
                )
                MyAiSpacer(Modifier.height(40.dp))

                // Each entry takes 15 + 4 + 15 = 34dp of stacked bars, then 16 + 2 + 26 = 44dp of
                // gap and divider, about 78dp per entry and near 780dp for all ten, with no
                // scrolling on this column.
                repeat(10) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ShimmerBox(Modifier.size(width = 100.dp, height = 15.dp))
                            MyAiSpacer(Modifier.height(4.dp))
                            ShimmerBox(Modifier.size(width = 200.dp, height = 15.dp))
                        }


                        // The weighted spacer takes all leftover width and pushes the 50dp bar to
                        // the right edge, which leaves the row's Center arrangement no free space
                        // to act on.
                        MyAiSpacer(Modifier.weight(1f, true))
                        ShimmerBox(Modifier.size(width = 50.dp, height = 15.dp))

                    }
                    MyAiSpacer(Modifier.height(16.dp))
                    ShimmerBox(Modifier.fillMaxWidth().height(2.dp))
                    MyAiSpacer(Modifier.height(26.dp))
                }
            }
        }

    }
}

@Composable
@Preview
fun SearchDepartureShimmerPreview() {
    SearchDepartureShimmer(Modifier.fillMaxSize())
}
