/*
 * Draws a loading placeholder for an upcoming-trips section. A column sized from the screen height
 * holds a title box, then a row of two boxes pushed to opposite edges, then the trips card
 * placeholder. rememberScreenHeight supplies the screen dimensions, and only the height is used,
 * to size the column.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun HomeUpComingShimmer(
    modifier: Modifier = Modifier
) {

    val screenConfiguration = rememberScreenHeight()
    val screenWidth = screenConfiguration.screenWidth
    val screenHeight = screenConfiguration.screenHeight

    // The caller's modifier comes first, then the background, full width, a height of 65% of the
    // screen and 20dp padding inside the background. For example, an 800dp-tall screen gives a
    // 520dp column.
    Column(
        modifier
            .background(LocalColors.current.background, RectangleShape)
            .fillMaxWidth(1f)
            .height(screenHeight * 0.65f)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MyAiSpacer(Modifier.height(24.dp))

        ShimmerBox(Modifier.size(100.dp, 20.dp))

        MyAiSpacer(Modifier.height(6.dp))

        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            ShimmerBox(Modifier.size(150.dp, 15.dp))

            // The weighted spacer takes the width left over after the fixed boxes, so the 100dp
            // box sits at the right edge of the padded column.
            MyAiSpacer(Modifier.weight(1f))

            MyAiSpacer(Modifier.height(8.dp))

            ShimmerBox(Modifier.size(100.dp, 15.dp))

        }

        MyAiSpacer(Modifier.height(24.dp))
        UpcomingTripsCardShimmer(Modifier)

        MyAiSpacer(Modifier.height(24.dp))

    }

}

@Preview
@Composable
fun HomeUpComingShimmerPreview() {
    var modifier = Modifier
        .fillMaxSize()

    // then on an empty Modifier yields the same chain, so the preview passes only fillMaxSize.
    modifier = Modifier.then(modifier)

    HomeUpComingShimmer(modifier)
}
