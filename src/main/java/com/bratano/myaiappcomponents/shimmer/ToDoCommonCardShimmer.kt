/*
 * Draws a loading placeholder for a to-do card out of fixed-size ShimmerBox calls, spaced with
 * MyAiSpacer inside a rounded, bordered column. The layout runs top to bottom: a header row, three
 * two-sided rows, one left-only block, a small right-aligned box, and a row of two rounded boxes.
 * Only the outer modifier comes from the caller. Every size is hard-coded, so the placeholder
 * keeps the same shape whatever real content it stands in for.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ToDoCommonCardShimmer(
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the outermost Column, outside the border. The preview's white
    // background therefore fills behind the border rather than inside the padding.
    val columnModifier = modifier
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The border is applied before the padding, so it is drawn at the outer edge with a 6dp
        // corner radius. The 20dp padding then insets every placeholder from that line.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = LocalColors.current.borderColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three header boxes stack to 27 + 2 + 15 + 2 + 15 = 61dp. The trailing pill
                // box is 27dp, and the row centres it vertically against that height.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        modifier = Modifier.size(width = 150.dp, height = 27.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(2.dp))
                    ShimmerBox(
                        modifier = Modifier.size(width = 150.dp, height = 15.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(2.dp))
                    ShimmerBox(
                        modifier = Modifier.size(width = 150.dp, height = 15.dp)
                    )
                }

                // The weight spacer takes the width the row has left over. This pushes the
                // pill-shaped box toward the row's end instead of leaving it next to the header
                // text.
                MyAiSpacer(modifier = Modifier.weight(1f))

                ShimmerBox(
                    modifier = Modifier
                        .size(width = 150.dp, height = 27.dp)
                        .clip(shape = RoundedCornerShape(40.dp))
                )
            }

            MyAiSpacer(modifier = Modifier.height(32.dp))
            // Each of the three rows has two columns of 16 + 8 + 30 = 54dp, followed by a 24dp
            // spacer. That makes 78dp per pass and 234dp for the whole block.
            repeat(3) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ShimmerBox(
                            modifier = Modifier.size(width = 120.dp, height = 16.dp)
                        )
                        MyAiSpacer(modifier = Modifier.height(8.dp))
                        ShimmerBox(
                            modifier = Modifier.size(width = 120.dp, height = 30.dp)
                        )
                    }

                    MyAiSpacer(modifier = Modifier.weight(1f))

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ShimmerBox(
                            modifier = Modifier
                                .size(width = 120.dp, height = 16.dp)
                                .align(AbsoluteAlignment.Right)
                        )
                        MyAiSpacer(modifier = Modifier.height(8.dp))
                        ShimmerBox(
                            modifier = Modifier.size(width = 120.dp, height = 30.dp)
                        )
                    }
                }
                MyAiSpacer(modifier = Modifier.height(24.dp))
            }

            // This block repeats one half of the rows above, with only a left column and no
            // weighted spacer, so it sits flush with the card's start edge.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(width = 120.dp, height = 16.dp)
                )
                MyAiSpacer(modifier = Modifier.height(8.dp))

                ShimmerBox(
                    modifier = Modifier.size(width = 120.dp, height = 30.dp)
                )
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))

            ShimmerBox(
                modifier = Modifier
                    .align(AbsoluteAlignment.Right)
                    .size(width = 100.dp, height = 16.dp)
            )
            MyAiSpacer(modifier = Modifier.height(16.dp))

            // The row fills the card's inner width. SpaceBetween then places the first box at the
            // start, the spacer in the middle and the second box at the end.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clipping with a 40dp radius on a box only 40dp tall turns it into a full pill.
                ShimmerBox(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(40.dp))
                        .size(width = 140.dp, height = 40.dp)
                )

                // The horizontal padding adds 12dp on each side of the spacer, which helps keep
                // the two 140dp boxes apart when the row is narrow.
                MyAiSpacer(
                    modifier = Modifier.padding(horizontal = 12.dp)
                )

                ShimmerBox(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(40.dp))
                        .size(width = 140.dp, height = 40.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun ToDoCommonCardShimmerPreview() {
    // The preview supplies a white background so the border and placeholders are visible.
    ToDoCommonCardShimmer(
        modifier = Modifier.background(Color.White)
    )
}
