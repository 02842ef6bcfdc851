/*
 * Renders a loading placeholder for a list panel: a wide header bar followed by count rows, each a
 * 40 dp circle beside two stacked bars, with a divider and spacing between rows. The caller's
 * modifier is applied first, followed by a 300 dp height cap, a rounded clip, a theme border and
 * background, and a 24 dp top inset. The preview places it in a padded, white, full-size area.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PassengerPopOverShimmer(
    modifier: Modifier = Modifier,
    count: Int = 3
) {
    // Each row is 40 dp tall (the circle, or 16+4+20 dp of bars) plus a 24 dp spacer, and the
    // header takes 24+28+24 dp. The default count of 3 therefore needs 76+192 dp plus two dividers
    // with 24 dp each, over 316 dp, so the cap stops the panel at 300 dp and the clip cuts off
    // what lies below.
    androidx.compose.foundation.layout.Column(
        modifier = modifier
            .heightIn(max = 300.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .border(
                1.dp,
                LocalColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .background(LocalColors.current.background, RectangleShape)
            .padding(top = 24.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        ShimmerBox(
            modifier = Modifier
                .padding(start = 24.dp)
                .size(width = 200.dp, height = 28.dp)
        )
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // A count of zero or less skips the loop and leaves only the header bar.
        for (i in 0 until count) {
            Row(
                modifier = Modifier
                    .padding(start = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 12 dp start padding on both bars is what separates them from the circle.
                    ShimmerBox(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(width = 100.dp, height = 16.dp)
                    )

                    ShimmerBox(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(width = 120.dp, height = 20.dp)
                    )
                }

            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Dividers go only between rows, so count rows get count-1 dividers (2 for the default
            // 3), and the last row ends with just its 24 dp spacer.
            if (i < count - 1) {
                HorizontalDivider()
                MyAiSpacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Composable
@Preview
fun PassengerPopOverShimmerPreview() {
    PassengerPopOverShimmer(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .background(Color.White, RectangleShape)
    )
}
