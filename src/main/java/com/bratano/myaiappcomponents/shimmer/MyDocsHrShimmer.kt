/*
 * Draws a static loading skeleton for MyDocsHrShimmer. An outer column on the theme background,
 * inset by 20dp, stacks three things: a white bordered card, a 24dp gap and a 48dp rounded bar.
 * Inside the card, a row pairs a 38dp square with three stacked line placeholders, followed by an
 * empty bordered box. Every placeholder is a ShimmerBox whose size comes only from its modifier.
 * Background and border colors are read from LocalColors.current.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * # MyDocsHrShimmer.
 * A composable function that displays a shimmer loading effect for the HR section
 * of My Docs: a bordered card with a leading square and text lines, an empty bordered
 * box, and a full-width rounded bar at the bottom.
 *
 * @param modifier To pass modifier.
 */
@Composable
fun MyDocsHrShimmer(modifier: Modifier) {
    // The caller's modifier comes first in the chain, so any size it sets wraps both the themed
    // background and the 20dp inset.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The background is applied before the padding, so the white fill also covers the 24dp
        // inner padding around the content.
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .border(
                    1.dp,
                    LocalColors.current.borderColor,
                    RoundedCornerShape(6.dp)
                )
                .padding(24.dp)
        ) {
            // Leading square placeholder followed by text lines
            Row(
                horizontalArrangement = Arrangement.Center
            ) {
                ShimmerBox(
                    Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .size(38.dp)
                )
                // The spacer's modifier carries only 9dp of start padding, which sets the gap
                // between the square and the text column.
                MyAiSpacer(modifier = Modifier.padding(start = 9.dp))

                // The three lines stack to 16 + 2 + 15 + 4 + 10 = 47dp, which is taller than the
                // 38dp square, so this column sets the row's height.
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    // fillMaxWidth takes whatever width the row leaves after the square and the
                    // gap, while the two lines below use fixed widths of 150dp and 170dp.
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(2.dp))
                    ShimmerBox(
                        Modifier
                            .width(150.dp)
                            .height(15.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .width(170.dp)
                            .height(10.dp)
                    )
                }
            }

            // The box below has no children, so its height comes only from its padding: 24dp top
            // plus 24dp bottom gives 48dp, at the full width of the card.
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Empty bordered box
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .border(
                        1.dp,
                        LocalColors.current.borderColor,
                        RoundedCornerShape(6.dp)
                    )
                    .padding(24.dp)
            ) {

            }
        }

        // This gap sits outside the card. RoundedCornerShape caps the corner radius at half the
        // bar's 48dp height, so the requested 40dp radius gives the bar fully rounded ends.
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Full-width rounded bar placeholder
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(40.dp))
                .height(48.dp)
        )
    }
}

/**
 * MyDocsHrShimmer has no default modifier, so the preview must pass the bare Modifier companion.
 */
@Preview
@Composable
fun MyDocsHrShimmerPreview() {
    MyDocsHrShimmer(Modifier)
}
