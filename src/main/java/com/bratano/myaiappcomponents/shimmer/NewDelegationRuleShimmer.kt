/*
 * Draws a fixed placeholder layout out of ShimmerBox blocks and MyAiSpacer gaps, nested in Columns
 * and Rows. DelegationShimmer stacks these parts from top to bottom: a header placeholder, a
 * padded block of cards and list rows, a full-width divider, and a pair of pill-shaped button
 * placeholders. Every size is a constant dp value, so no data or state affects the result. The
 * caller's modifier only sizes and places the outer column.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
internal fun DelegationShimmer(modifier: Modifier) {

    // The caller's modifier comes first in the chain, and the theme background is painted behind
    // every child. That includes the header and the bottom buttons, which sit outside the padded
    // inner column.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape),
    ) {
        HeaderShimmer()

        // Only this inner column gets the 20dp padding. The divider and buttons after it lie
        // outside that padding, so the 2dp divider spans the outer column's full width.
        Column(
            modifier = Modifier
                .padding(20.dp),
        ) {

            // This builds two identical groups. Each has a 180x27dp title bar, a 16dp gap, a
            // bordered card and a 24dp gap. The card after the loop repeats the card shape with no
            // title and 24dp inner padding instead of 18dp.
            repeat(2) {
                ShimmerBox(
                    modifier = Modifier.size(width = 180.dp, height = 27.dp)
                )

                MyAiSpacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier.fillMaxWidth()
                        .background(Color.White, RectangleShape)
                        .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
                        .padding(18.dp),
                ) {
                    Row(
                        modifier = Modifier,
                    ) {
                        ShimmerBox(
                            modifier = Modifier.size(width = 100.dp, height = 20.dp)
                        )

                        // weight(1f) is only available inside RowScope. It gives the spacer the
                        // row's leftover width, which pushes the 24dp box to the card's far edge.
                        MyAiSpacer(modifier = Modifier.weight(1f))

                        ShimmerBox(
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }

                MyAiSpacer(modifier = Modifier.height(24.dp))
            }

            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
                    .padding(24.dp),
            ) {
                Row(
                    modifier = Modifier,
                ) {
                    ShimmerBox(
                        modifier = Modifier.size(width = 100.dp, height = 20.dp)
                    )

                    MyAiSpacer(modifier = Modifier.weight(1f))

                    ShimmerBox(
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            MyAiSpacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier.size(24.dp)
                )

                MyAiSpacer(modifier = Modifier.padding(8.dp))

                ShimmerBox(
                    modifier = Modifier.size(width = 100.dp, height = 20.dp)
                )
            }

            MyAiSpacer(modifier = Modifier.height(24.dp))

            ShimmerBox(
                modifier = Modifier.size(width = 200.dp, height = 15.dp)
            )

            MyAiSpacer(modifier = Modifier.height(16.dp))

            // Four list rows, each a 24dp icon box next to a 150dp label. Each row is followed by
            // a 24dp gap, so the last row also ends with 24dp of space before the inner column
            // closes.
            repeat(4) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShimmerBox(
                        modifier = Modifier.size(24.dp)
                    )

                    MyAiSpacer(modifier = Modifier.padding(8.dp))

                    ShimmerBox(
                        modifier = Modifier.size(width = 150.dp, height = 20.dp)
                    )
                }

                MyAiSpacer(modifier = Modifier.height(24.dp))
            }
        }

        // A 100dp gap separates the padded content from the divider and buttons.
        MyAiSpacer(modifier = Modifier.height(100.dp))

        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The 40dp corner radius is larger than half the 48dp height, so Compose clamps the
            // corners and the clipped box draws as a full pill. clip comes before size in the
            // chain, yet it still clips the 161x48dp area that size sets.
            ShimmerBox(
                modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(width = 161.dp, height = 48.dp)
            )

            MyAiSpacer(modifier = Modifier.padding(horizontal = 12.dp))

            ShimmerBox(
                modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(width = 161.dp, height = 48.dp)
            )
        }
    }
}

@Preview
@Composable
internal fun DelegationShimmerPreview() {
    // Passing fillMaxSize as the outer modifier makes the preview lay out the full screen height.
    DelegationShimmer(modifier = Modifier.fillMaxSize())
}
