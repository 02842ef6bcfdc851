/*
 * Draws a loading placeholder for a document list: a column of three identical bordered cards,
 * each holding fixed-size ShimmerBox blocks laid out in rows and columns with MyAiSpacer gaps
 * between them. Every card's modifier chain calls shimmerLoadingAnimation(true), and the colors
 * come from LocalColors, so the function must run inside a composition that provides them. It
 * keeps no state and takes no data, so its shape never changes with the content it stands in for.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun MyDocListShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(LocalColors.current.background)
    ) {
        // The card count is fixed at 3 and is not tied to how many documents load. In each card
        // the clip and border come before shimmerLoadingAnimation and the 20dp padding, so the
        // shimmer modifier covers the whole card, inset included, and is cut to the 6dp rounded
        // corners.
        repeat(3) {
            // Each card starts from a fresh Modifier; the caller's modifier applies to the list only
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = 1.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .shimmerLoadingAnimation(true)
                    .padding(20.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Profile Image Shimmer
                    ShimmerBox(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(40.dp)
                    )
                    // The weighted spacer takes the width left after the 40dp circle and the 80dp
                    // box, which pushes the second box to the row's far end.
                    MyAiSpacer(modifier = Modifier.weight(1f))
                    // Download Button Shimmer
                    ShimmerBox(
                        modifier = Modifier
                            .clip(RoundedCornerShape(44.dp))
                            .width(80.dp)
                            .height(24.dp)
                    )
                }
                MyAiSpacer(modifier = Modifier.height(17.dp))
                // File Name Shimmer
                ShimmerBox(
                    modifier = Modifier
                        .size(width = 150.dp, height = 27.dp)
                )
                MyAiSpacer(modifier = Modifier.height(20.dp))
                // Document Info Shimmer
                Row {
                    Column {
                        // Label shimmer
                        ShimmerBox(
                            modifier = Modifier
                                .size(width = 60.dp, height = 15.dp)
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                        // Value shimmer
                        ShimmerBox(
                            modifier = Modifier
                                .size(width = 100.dp, height = 25.dp)
                        )
                    }
                    // The same weighting splits the info row into a left column and a right column
                    // pressed against the end.
                    MyAiSpacer(modifier = Modifier.weight(1f))
                    // This column is as wide as its widest child, 100dp, so aligning the 60dp
                    // label to the absolute right shifts it 40dp over and lines its right edge up
                    // with the value's right edge.
                    Column {
                        // Label shimmer
                        ShimmerBox(
                            modifier = Modifier
                                .size(width = 60.dp, height = 15.dp)
                                .align(AbsoluteAlignment.Right)
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                        // Value shimmer
                        ShimmerBox(
                            modifier = Modifier
                                .size(width = 100.dp, height = 25.dp)
                        )
                    }
                }
                MyAiSpacer(modifier = Modifier.height(20.dp))
                Column {
                    // Label shimmer
                    ShimmerBox(
                        modifier = Modifier
                            .size(width = 120.dp, height = 15.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(8.dp))
                    // Value shimmer
                    ShimmerBox(
                        modifier = Modifier
                            .size(width = 50.dp, height = 25.dp)
                    )
                }
                MyAiSpacer(modifier = Modifier.height(32.dp))
                // AbsoluteAlignment.Right keeps this last 80dp box on the card's physical right
                // side whatever the layout direction.
                ShimmerBox(
                    modifier = Modifier
                        .size(width = 80.dp, height = 15.dp)
                        .align(AbsoluteAlignment.Right)
                )
            }
            // Adds a 20dp gap after each card. Together with the spacer below, the last card is
            // followed by 40dp in total.
            MyAiSpacer(modifier = Modifier.height(20.dp))
        }
        MyAiSpacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Renders the placeholder with the default Modifier, so only the list's own background applies.
 */
@Preview
@Composable
fun MyDocListShimmerPreview(){
    MyDocListShimmer()
}
