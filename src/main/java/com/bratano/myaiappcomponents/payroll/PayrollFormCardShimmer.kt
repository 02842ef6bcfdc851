/*
 * Draws a static skeleton of a payroll form while its real content loads, built only from
 * shimmering placeholder boxes whose sizes and rounded corners mimic the real layout. The outer
 * column stacks three parts: a top row shaped like an app bar, a full-width banner block, and a
 * padded white panel. The panel repeats the same section twice, each with a header pill, a row of
 * three chips and a rounded card. All state and animation come from shimmerLoadingAnimation and
 * the LocalColors theme value, so the composable takes only an optional modifier, applied to the
 * outermost column.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The opt-in is needed for TopAppBarDefaults, whose expanded height sets the top row's height so
 * the skeleton lines up with a real app bar; the caller's modifier goes only on the root column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PayrollFormCardShimmer(
    modifier: Modifier = Modifier) {

    //UI
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because fillMaxWidth has already fixed the width, the later size call can only set the
        // height, so the row spans the width less 20 dp on each side.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 20.dp)
                .size(TopAppBarDefaults.TopAppBarExpandedHeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Square placeholder in the spot of a navigation icon, followed by a title bar.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .shimmerLoadingAnimation(false)
            )
            // The horizontal padding comes after the 200 by 24 dp size, so the shimmer fills only
            // the inner 168 dp and leaves 16 dp gaps on each side.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .width(200.dp)
                    .padding(horizontal = 16.dp)
                    .shimmerLoadingAnimation(false)
            )
        }

        // Full-width 140 dp block standing in for a banner area under the top bar.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(140.dp)
                .shimmerLoadingAnimation(false)
        )

        // The system bar insets and the 16 dp padding come before background, so the white fill
        // starts inside both and not at the screen edge.
        Column(
            modifier = Modifier.systemBarsPadding()
                .padding(horizontal = 16.dp)
                .background(
                    LocalColors.current.white,
                    RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Two identical sections are drawn, so the skeleton shows two forms stacked in one
            // panel.
            repeat(2) { it ->
                //Header placeholder
                Box(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .width(160.dp)
                        .height(34.dp)
                        .clip(RoundedCornerShape(44.dp))
                        .shimmerLoadingAnimation(false)
                )

                // Each chip is 98 dp wide plus 12 dp of end padding, so it takes 110 dp, and the
                // three take 330 dp; SpaceBetween spreads whatever width is left between them.
                Row(modifier = Modifier
                    .padding(top = 16.dp, bottom = 24.dp)
                    .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(3) {
                        Box(
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .width(98.dp)
                                .height(34.dp)
                                .clip(RoundedCornerShape(44.dp))
                                .shimmerLoadingAnimation(false)
                        )
                    }
                }

                // The clip and shimmer come before the 24 dp padding, so the whole card, padding
                // included, shimmers as one rounded block, and the inner placeholders draw on top
                // of it.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerLoadingAnimation(false)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Tall rounded block near the top of the card, 24 dp above the small label
                    // pill below it.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 24.dp)
                            .width(52.dp)
                            .height(60.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .shimmerLoadingAnimation(false)
                    )

                    Box(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .width(55.dp)
                            .height(24.dp)
                            .clip(RoundedCornerShape(44.dp))
                            .shimmerLoadingAnimation(false)
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shimmer is applied to the whole row after clipping, so it reads as a 6
                        // dp rounded field behind its inner padded content; the 32 dp bottom
                        // padding sits outside that field.
                        Row(
                            modifier = Modifier
                                .padding(bottom = 32.dp)
                                .fillMaxWidth(1f)
                                .clip(RoundedCornerShape(6.dp))
                                .shimmerLoadingAnimation(false),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The inner row adds 16 dp side and 8 dp vertical padding, keeping the
                            // label column and the trailing icon clear of the field's edges.
                            Row(
                                modifier = Modifier.fillMaxWidth(1f)
                                    .padding(horizontal = 16.dp, vertical = 8.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The fixed 42 dp height fits both lines: 16 dp plus 4 dp of
                                // padding, then 20 dp, make 40 dp, leaving 2 dp spare.
                                Column(
                                    modifier = Modifier.height(42.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Box(
                                        modifier = Modifier
                                            .padding(bottom = 4.dp)
                                            .width(80.dp)
                                            .height(16.dp)
                                            .clip(RoundedCornerShape(44.dp))
                                            .shimmerLoadingAnimation(false)
                                    )

                                    Box(
                                        modifier = Modifier
                                            .padding(end = 10.dp)
                                            .width(50.dp)
                                            .height(20.dp)
                                            .clip(RoundedCornerShape(44.dp))
                                            .shimmerLoadingAnimation(false)
                                    )
                                }

                                // Small square with 5 dp corners at the field's far end, opposite
                                // the two text lines.
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clip(RoundedCornerShape(5.dp))
                                        .shimmerLoadingAnimation(false)
                                )
                            }
                        }

                        // Bottom row of the card: a wide pill on the left and a short tag on the
                        // right, pushed apart by SpaceBetween.
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(120.dp)
                                    .height(48.dp)
                                    .clip(RoundedCornerShape(50.dp))
                                    .shimmerLoadingAnimation(false)
                            )
                            Box(
                                modifier = Modifier
                                    .width(53.dp)
                                    .height(20.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .shimmerLoadingAnimation(false)
                            )
                        }
                    }
                }
            }
        }
    }
}

//Previews ------------------------------------------------------------------------------------------------------------------------------
@Preview
@Composable
private fun PayrollFormCardShimmerPreview() {
    // The preview passes no modifier, so the root column gets the default empty Modifier and wraps
    // its content.
    PayrollFormCardShimmer()
}
