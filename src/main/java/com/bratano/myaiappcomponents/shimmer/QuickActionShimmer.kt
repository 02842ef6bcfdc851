/*
 * Draws a fixed loading skeleton for a quick-actions screen: a heading bar above a grid of link
 * placeholders, three rows of four. QuickActionShimmer lays out the page, calling Heading once and
 * LinksItem twelve times. Each LinksItem stacks a larger ShimmerBox over a smaller label-sized
 * one. No state is held, so every call draws the same layout.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.home.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun Heading(){
    // Padding comes before width and height, so the box takes 125 by 68dp of layout (16 + 109
    // wide, 14.5 + 27 + 26.5 tall), while the clip and shimmer cover only the inner 109 by 27dp.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 14.5.dp, bottom = 26.5.dp)
            .width(109.dp)
            .height(27.dp)
            .clip(RoundedCornerShape(8.dp))
            .shimmerLoadingAnimation(false),
    )
}
@Composable
fun LinksItem(){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        ShimmerBox(
            width = 78,
            height = 78,
            radius = 300,
            bottomPadding = 8
        )

        ShimmerBox(
            width = 48,
            height = 16,
            radius = 8,
            bottomPadding = 0
        )
    }
}
@Composable
fun QuickActionShimmer(){
    // statusBarsPadding is applied before background, so the status bar area is left unpainted.
    // With the inner column's 20dp padding, the grid starts 30dp from the left edge, while the
    // heading starts 26dp in (10 + 16).
    Column(
        modifier = Modifier
            .statusBarsPadding()
            .background(LocalColors.current.background, RectangleShape)
            .fillMaxSize()
            .padding(horizontal = 10.dp)

    ) {
        Heading()

        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp),
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            repeat(3){
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    repeat(4){
                        LinksItem()
                    }
                }
            }
        }
    }
}
@Preview
@Composable
private fun QuickActionShimmerPreview(){
    QuickActionShimmer()
}
