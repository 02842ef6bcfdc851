/*
 * Shows a vertically scrolling placeholder layout on the theme background. It stacks a fixed-size
 * ShimmerBox, an UpcomingTripsCardShimmer and a full-width OverViewShimmer from top to bottom,
 * separated by fixed spacers.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun MyTripViewDetailShimmer(modifier: Modifier) {
    // The caller's modifier comes first, so its size constraints apply before the background and
    // scroll. Because verticalScroll gives children unbounded height, none of them may fill the
    // maximum height.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiSpacer(Modifier.height(24.dp))
        // Padding comes before width, so the 100dp box sits inside 20dp insets on each side and
        // takes 140dp of width in total.
        ShimmerBox(Modifier
            .padding(horizontal = 20.dp)
            .width(100.dp)
            .height(34.dp))
        MyAiSpacer(Modifier.height(16.dp))
        UpcomingTripsCardShimmer(
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        MyAiSpacer(Modifier.height(24.dp))
        // The white background is applied before the padding, so the band also covers the 20dp
        // side and 60dp top and bottom insets.
        OverViewShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.white, RectangleShape)
                .padding(horizontal = 20.dp, vertical = 60.dp)
        )
    }
}

@Preview
@Composable
fun MyTripViewDetailShimmerPreview() {
    MyTripViewDetailShimmer(modifier = Modifier.fillMaxSize())
}
