/*
 * Draws a loading placeholder for a passenger-entry screen out of ShimmerBox blocks, set inside
 * MyAiTopBar with its header shown. AddPassengerShimmer lays out one scrollable column: a header
 * row, two AddPassengerShimmerCard blocks, a full-width divider bar and a rounded bar shaped like
 * a button. Each card holds an avatar circle with a label bar above two empty bordered boxes.
 * Every size is a fixed dp value, so the layout never depends on data.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun AddPassengerShimmer(modifier: Modifier) {
    // The caller's modifier is applied only to the inner column. The top bar's content lambda
    // passes in the insets that column must respect.
    MyAiTopBar(
        title = null,
        navigationIcon = IconData(""),
        isToShowHeader = true
    ) { paddingValues ->
        Column(
            modifier.padding(paddingValues)
                .background(LocalColors.current.background, shape = RectangleShape)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiSpacer(Modifier.height(24.dp))
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ShimmerBox(modifier = Modifier.size(20.dp))
                    MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                    ShimmerBox(Modifier.size(width = 150.dp, height = 20.dp))
                }
                MyAiSpacer(modifier = Modifier.height(24.dp))
                // Each card is followed by a 32dp gap, so after the second card that gap adds to
                // the 60dp spacer below, leaving 92dp above the divider.
                repeat(2) {
                    AddPassengerShimmerCard()
                    MyAiSpacer(Modifier.height(32.dp))
                }
            }
            // This spacer and the divider sit outside the 20dp-padded column, so the 2dp divider
            // runs edge to edge.
            MyAiSpacer(Modifier.height(60.dp))
            ShimmerBox(
                Modifier.fillMaxWidth()
                    .height(2.dp)
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The padding comes before the clip, so the 40dp rounding is applied to the inset
            // 20dp-per-side area rather than the full width.
            ShimmerBox(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .height(48.dp)
            )
            MyAiSpacer(Modifier.height(40.dp))
        }
    }
}

@Composable
fun AddPassengerShimmerCard() {
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // RoundedCornerShape(50) is a percentage, so a 40dp square becomes a full circle.
            ShimmerBox(
                Modifier.clip(RoundedCornerShape(50))
                    .size(40.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
            ShimmerBox(Modifier.width(88.dp).height(20.dp))
        }
        MyAiSpacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            repeat(2) {
                // The column has no children, so its height comes only from the 24dp padding on
                // each side, giving a 48dp-tall outlined box across the full width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RectangleShape)
                        .border(
                            1.dp,
                            LocalColors.current.borderColor,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }
                MyAiSpacer(Modifier.height(16.dp))
            }
        }
    }
}

@Composable
@Preview
fun AddPassengerShimmerPreview() {
    // AddPassengerShimmer has no default modifier, so the preview must pass one. fillMaxSize lets
    // the scrolling column take the whole preview area.
    AddPassengerShimmer(modifier = Modifier.fillMaxSize())
}
