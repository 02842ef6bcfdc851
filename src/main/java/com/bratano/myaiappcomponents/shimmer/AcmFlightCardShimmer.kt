/*
 * Builds a static placeholder layout of grey boxes arranged like a flight card, with no state of
 * its own. AcmFlightCardShimmer nests Rows and Columns of fixed-size ShimmerBox calls separated by
 * MyAiSpacer gaps, inside a white bordered card. Only the caller's modifier and the showButton
 * flag change the output. Modifier.shimmerEffect is a separate extension that forwards a fixed
 * false argument to shimmerLoadingAnimation.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The caller's modifier goes on the outer Column, so outside sizing comes from the caller while
 * the inner card sets its own fill, border and padding. When showButton is true, a pill box is
 * added below the card, which adds 24 + 50 + 12 = 86dp of height.
 */
@Composable
fun AcmFlightCardShimmer(
    modifier: Modifier = Modifier,
    showButton: Boolean = false,
) {
    Column(modifier = modifier) {
        // Background and border come before padding, so the white fill and 1dp outline cover the
        // whole card including the 24dp inset. Putting padding first would leave that inset
        // unfilled and outside the border. Both calls use the same 6dp radius, so the fill and the
        // outline edges match.
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(size = 6.dp))
                .border(1.dp, LocalColors.current.borderColor, shape = RoundedCornerShape(size = 6.dp))
                .padding(24.dp)
        ) {
            //Tab
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shimmer for Tabs
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(38.dp)
                )
                MyAiSpacer(Modifier.padding(start = 9.dp))
                Column(Modifier) {
                    // Shimmer for Header
                    ShimmerBox(
                        modifier = Modifier
                            .width(60.dp)
                            .height(12.dp)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .width(60.dp)
                            .height(12.dp)
                    )
                }
                // Modifier.weight only resolves inside RowScope or ColumnScope, so this spacer
                // must stay a direct child of the Row. It takes the leftover width and pushes the
                // 52x24 box to the far end.
                MyAiSpacer(Modifier.weight(1f))
                // The 44dp radius is more than half the 24dp height, and Compose caps each corner
                // at half the shorter side. The box is therefore drawn as a full pill with 12dp
                // ends.
                ShimmerBox(
                    modifier = Modifier
                        .clip(RoundedCornerShape(44.dp))
                        .width(52.dp)
                        .height(24.dp)
                )
            }

            MyAiSpacer(Modifier.height(24.dp))

            Row {
                Column {
                    // Shimmer for Header
                    ShimmerBox(
                        modifier = Modifier
                            .size(80.dp, 15.dp)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .size(100.dp, 27.dp)
                    )
                }
                MyAiSpacer(Modifier.weight(1f))
                Column {
                    // A Column aligns children to the start by default. AbsoluteAlignment.Right
                    // pins this 80dp box to the right in any layout direction. The column is 100dp
                    // wide from its widest child, so this box shifts 20dp and ends flush with the
                    // box below it.
                    ShimmerBox(
                        modifier = Modifier
                            .size(80.dp, 15.dp)
                            .align(AbsoluteAlignment.Right)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .size(100.dp, 27.dp)
                    )
                }
            }

            MyAiSpacer(Modifier.height(24.dp))

            Row {
                // This column is 27 + 4 + 2 × (10 + 4) = 59dp tall, because the spacer inside
                // repeat also adds a 4dp gap after the last line.
                Column {
                    ShimmerBox(
                        modifier = Modifier
                            .size(80.dp, 27.dp)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                    repeat(2) {
                        ShimmerBox(
                            modifier = Modifier
                                .size(100.dp, 10.dp)
                        )
                        MyAiSpacer(Modifier.height(4.dp))
                    }
                }
                MyAiSpacer(Modifier.weight(1f))
                // CircleShape rounds each corner by half the shorter side, so this 30x20 box
                // becomes a pill with 10dp ends. Both side columns are 100dp wide, so the two
                // weight(1f) spacers split the leftover width evenly and centre the box in the
                // row.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(30.dp)
                        .height(20.dp)
                )
                MyAiSpacer(Modifier.weight(1f))
                Column {
                    ShimmerBox(
                        modifier = Modifier
                            .size(80.dp, 27.dp)
                            .align(AbsoluteAlignment.Right)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                    repeat(2) {
                        ShimmerBox(
                            modifier = Modifier
                                .size(100.dp, 10.dp)
                        )
                        MyAiSpacer(Modifier.height(4.dp))
                    }
                }
            }

            MyAiSpacer(Modifier.height(24.dp))

            //Fare
            Row {
                Column {
                    repeat(2) {
                        ShimmerBox(
                            modifier = Modifier
                                .size(100.dp, 10.dp)
                        )
                        MyAiSpacer(Modifier.height(4.dp))
                    }
                    ShimmerBox(
                        modifier = Modifier
                            .size(100.dp, 27.dp)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                }
                MyAiSpacer(Modifier.weight(1f))
                // CenterHorizontally centres the 50dp box under the 60dp box, leaving 5dp on each
                // side.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    ShimmerBox(
                        modifier = Modifier
                            .clip(CircleShape)
                            .width(60.dp)
                            .height(20.dp)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .width(50.dp)
                            .height(20.dp)
                    )
                }
                MyAiSpacer(Modifier.weight(1f))
                Column {
                    repeat(2) {
                        ShimmerBox(
                            modifier = Modifier
                                .size(100.dp, 10.dp)
                        )
                        MyAiSpacer(Modifier.height(4.dp))
                    }
                    ShimmerBox(
                        modifier = Modifier
                            .size(100.dp, 27.dp)
                    )
                    MyAiSpacer(Modifier.height(4.dp))
                }
            }
        }
        // CTA Button
        if (showButton) {
            // These spacers sit inside the if, so when showButton is false the Column ends at the
            // card border with no gap below it.
            MyAiSpacer(Modifier.height(24.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 120x50 box with CircleShape gets 25dp rounded ends.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(120.dp)
                        .height(50.dp)
                )
            }
            MyAiSpacer(Modifier.height(12.dp))
        }
    }
}

/**
 * The preview uses the defaults, so showButton is false and only the card is drawn.
 */
@Preview
@Composable
fun AcmFlightCardShimmerPreview() {
    AcmFlightCardShimmer()
}

@Composable
fun Modifier.shimmerEffect(): Modifier = shimmerLoadingAnimation(false)
