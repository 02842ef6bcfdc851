/*
 * Draws a static skeleton of a to-do learning detail screen while its real content is not yet
 * available, built from fixed-size ShimmerBox placeholders and MyAiSpacer gaps. One scrolling
 * column stacks, in order, HeaderShimmer, a title block, a bordered content card, a right-aligned
 * caption, an empty card, a divider and a pair of buttons. Nothing is measured from data: every
 * size is a literal dp value, so changing the real screen's layout means editing these numbers by
 * hand. No state is kept besides the scroll position.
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
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Preview entry point; fillMaxSize lets the preview show how the scrolling column fills a whole
 * screen.
 */
@Preview
@Composable
fun ToDoDetailShimmerPreview(){
    ToDoLearningDetailsShimmer(modifier = Modifier.fillMaxSize())
}

@Composable
fun ToDoLearningDetailsShimmer(
    modifier: Modifier = Modifier
){
    // Modifier order matters: safeDrawingPadding comes before background, so the theme color is
    // painted only inside the system-bar insets, and verticalScroll comes last, so content scrolls
    // within that padded area rather than under the bars.
    Column(
        modifier = modifier
            .safeDrawingPadding()
            .background(color = localColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()

        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Four bars stacked with 4dp gaps, each one shorter or thinner than the first.
            ShimmerBox(modifier = Modifier.width(180.dp).height(20.dp))
            MyAiSpacer(modifier = Modifier.height(4.dp))

            ShimmerBox(modifier = Modifier.width(180.dp).height(15.dp))

            MyAiSpacer(modifier = Modifier.height(4.dp))

            ShimmerBox(modifier = Modifier.width(100.dp).height(18.dp))

            MyAiSpacer(modifier = Modifier.height(4.dp))

            ShimmerBox(modifier = Modifier.width(120.dp).height(12.dp))

            MyAiSpacer(modifier = Modifier.height(8.dp))


            // The 44dp corner radius is more than half of the 24dp height, so the corners shrink
            // to 12dp and the ends become full semicircles, giving a pill shape.
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .width(126.dp)
                    .height(24.dp)
            )

        }

        MyAiSpacer(modifier = Modifier.height(24.dp))



        // The outer horizontal padding is applied before background and border, so it acts as a
        // 20dp margin outside the white card; the final 16dp padding sits inside the border.
        // Swapping them would paint the card across the margin.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = localColors.current.borderColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Clipping before sizing gives a 38dp circular placeholder.
                ShimmerBox(modifier = Modifier
                    .clip(CircleShape)
                    .size(38.dp)
                )

                // The 4dp start padding is the only thing separating the circle from the bar.
                MyAiSpacer(
                    modifier = Modifier
                        .padding(start = 4.dp)
                )

                // With CenterVertically, the 8dp bar plus its 4dp top padding forms a 12dp item
                // centered against the 38dp circle. The bar therefore spans 17dp to 25dp, so its
                // center sits 2dp below the circle's center.
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .width(70.dp)
                        .height(8.dp)
                )

            }

            MyAiSpacer(modifier = Modifier.height(16.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                ShimmerBox(
                    modifier = Modifier.size(width = 180.dp, height = 20.dp)
                )

                MyAiSpacer(modifier = Modifier.height(4.dp))

                ShimmerBox(
                    modifier = Modifier.size(width = 120.dp, height = 20.dp)
                )

                MyAiSpacer(modifier = Modifier.height(4.dp))

                Row {
                    Column {
                        ShimmerBox(modifier = Modifier.size(width = 60.dp, height = 15.dp))
                    }

                    // weight(1f) claims the Row's leftover width, which pushes the second 60dp box
                    // to the right edge.
                    MyAiSpacer(modifier = Modifier.weight(1f))

                    Column {
                        ShimmerBox(modifier = Modifier.size(width = 60.dp, height = 15.dp))
                    }
                }

            }

            MyAiSpacer(modifier = Modifier.height(4.dp))

            // Text lines of varying widths
            listOf(300.dp, 400.dp, 300.dp, 250.dp, 500.dp, 200.dp).forEach { lineWidth ->
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .width(lineWidth)
                        .height(8.dp)
                )
            }

            MyAiSpacer(modifier = Modifier.height(24.dp))

            // Builds two identical rows, each a left and a right label/value pair, followed by a
            // 24dp gap.
            repeat(2) {
                Row {
                    Column {
                        ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 27.dp))
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                        ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
                    }

                    MyAiSpacer(modifier = Modifier.weight(1f))

                    Column {
                        // This Column is as wide as its widest child, 120dp.
                        // AbsoluteAlignment.Right pushes the 100dp box flush right, leaving 20dp
                        // empty on its left in every layout direction.
                        ShimmerBox(
                            modifier = Modifier
                                .size(width = 100.dp, height = 27.dp)
                                .align(AbsoluteAlignment.Right)
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                        ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
                    }
                }

                MyAiSpacer(modifier = Modifier.height(24.dp))
            }

            // A fifth pair on the left only, with no right-hand partner.
            Column {
                ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 27.dp))
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
            }


        }

        // Padding comes before size, so the element takes 100+20dp of width and 15+24dp of height.
        // AbsoluteAlignment.Right keeps it against the right side even in right-to-left layouts.
        ShimmerBox(
            modifier = Modifier
                .padding(top = 24.dp, end = 20.dp)
                .align(AbsoluteAlignment.Right)
                .size(width = 100.dp, height = 15.dp)
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))

        // An empty bordered card. The 114dp height is set before both paddings, so the total stays
        // 114dp and the 16dp inner padding eats into it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(114.dp)
                .padding(horizontal = 20.dp)
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = localColors.current.borderColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(16.dp)
        ) {
        }

        MyAiSpacer(modifier = Modifier.height(74.dp))

        // A full-width 2dp bar standing in for a divider.
        ShimmerBox(modifier = Modifier.fillMaxWidth().height(2.dp))

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Horizontal centering keeps the two 150dp buttons grouped in the middle of the screen.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = 150.dp, height = 40.dp)
            )

            // Padding on both sides of this spacer forms the gap between the two buttons.
            MyAiSpacer(modifier = Modifier.padding(horizontal = 12.dp))

            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = 150.dp, height = 40.dp)
            )
        }

        // Bottom margin, so the buttons do not end flush with the end of the scroll.
        MyAiSpacer(modifier = Modifier.height(32.dp))

    }
}
