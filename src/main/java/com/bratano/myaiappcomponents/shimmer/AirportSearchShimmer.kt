/*
 * Draws a loading placeholder for an airport search screen: a header, a full-width rounded bar,
 * then `size` rows that each pair two stacked boxes on the left with one box on the right. The
 * header and first spacer sit outside the scrolling column, so only the bar and rows scroll while
 * the header stays in place. The background colour comes from the theme, and each placeholder
 * block is a ShimmerBox with a fixed dp size.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * `size` is the number of rows drawn, so zero or a negative value gives only the header and bar.
 * The caller's modifier is applied to the outer column only.
 */
@Composable
fun AirportSearchShimmer(
    modifier: Modifier,
    size: Int
) {

    Column(
        modifier = modifier
            .background(
                color = localColors.current.background,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()
        MyAiSpacer(modifier = Modifier.height(40.dp))
        // Scroll comes before padding, so the 20 dp side padding belongs to the scrolled content.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(40.dp))
                    .height(48.dp)
            )

            MyAiSpacer(modifier = Modifier.height(40.dp))

            // A row is as tall as its tallest side. The left column is 16 + 6 + 12 = 34 dp against
            // 20 dp on the right, so with the 30 dp spacer each row takes 64 dp, and the preview's
            // 12 rows need 768 dp.
            repeat(size) {

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ShimmerBox(
                            modifier = Modifier
                                .size(
                                    width = 55.dp,
                                    height = 16.dp
                                )
                        )

                        MyAiSpacer(modifier = Modifier.height(6.dp))
                        ShimmerBox(
                            modifier = Modifier
                                .size(
                                    width = 80.dp,
                                    height = 12.dp
                                )
                        )
                    }

                    // The weighted spacer takes whatever width the fixed boxes leave, which pushes
                    // the 50 by 20 dp box to the row's far end.
                    MyAiSpacer(modifier = Modifier.weight(1f, true))

                    ShimmerBox(
                        modifier = Modifier
                            .size(
                                width = 50.dp,
                                height = 20.dp
                            )
                    )

                }

                MyAiSpacer(modifier = Modifier.height(30.dp))

            }

        }

    }
}

@Composable
@Preview
fun AirportSearchShimmerPreview() {
    // fillMaxSize lets the outer column take the whole preview area.
    AirportSearchShimmer(
        modifier = Modifier
            .fillMaxSize(),
        size = 12
    )
}
