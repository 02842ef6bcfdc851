/*
 * Builds a loading skeleton for a holiday calendar screen from fixed-size ShimmerBox blocks
 * separated by MyAiSpacer gaps. HolidayCalenderShimmer is the entry point. It stacks these parts
 * in one vertically scrolling column: HeaderShimmer, a banner block, a title and navigation row,
 * three HolidayBox cards, a month bar, the CalenderShimmer grid, the LeaveStatusRow legend and
 * four tall list blocks. None of the composables keeps any state. CalenderShimmer, HolidayBox and
 * HolidayCalenderShimmer read colors from LocalColors, so they must run inside a tree that
 * provides it. Every size is a fixed dp value, not measured from content.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Draws three legend items, each a 10dp circle next to a 50x10dp bar. A weight(1f) spacer sits on
 * each side of every item, so the six spacers split the spare width equally and each item is
 * centered in its own third of the row.
 */
@Composable
fun LeaveStatusRow() {
    Row (modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top){

        repeat(3){
            MyAiSpacer(
                modifier = Modifier
                    .weight(1f)
            )

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(10.dp)
                )
                // Horizontal padding of 4dp applies to both sides, so the gap between the circle
                // and the bar is about 8dp.
                MyAiSpacer(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .size(50.dp, 10.dp)
                )
            }

            MyAiSpacer(
                modifier = Modifier
                    .weight(1f)
            )
        }
    }

}

/**
 * Draws a bordered card holding a row of seven 24dp squares, then a 40dp gap, then six rows of six
 * 34dp circles.
 */
@Composable
fun CalenderShimmer() {
    // Modifier order matters here. The first 20dp padding sits outside the border and acts as a
    // margin, and the second 20dp padding sits inside the border around the content.
    Column (
        modifier = Modifier
            .padding(20.dp)
            .background(Color.Transparent)
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(20.dp),
    ) {
        Row (
            modifier = Modifier.
            fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // Each of the seven squares gets a weighted spacer on both sides. The fourteen spacers
            // share the free width equally, which centers each square in one seventh of the row.
            repeat(7) {

                MyAiSpacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ShimmerBox(
                    modifier = Modifier
                        .size(24.dp)
                )

                MyAiSpacer(
                    modifier = Modifier
                        .weight(1f)
                )

            }
        }

        MyAiSpacer(
            modifier = Modifier
                .height(40.dp)
        )

        // A 30dp spacer follows every row, including the last one, so the grid ends with 30dp plus
        // the card's 20dp inner padding.
        repeat(6) {
            Row (
                modifier = Modifier.
                    fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ){
                repeat(6) {

                    MyAiSpacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    ShimmerBox(
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(34.dp)
                    )

                    MyAiSpacer(
                        modifier = Modifier
                            .weight(1f)
                    )
                }

            }
            MyAiSpacer(
                modifier = Modifier.height(30.dp)
            )
        }
    }
}


/**
 * Draws a bordered card that wraps its content: a 24dp square and bars 120, 100 and 50dp wide,
 * separated by gaps of 4, 4 and 8dp. The widest bar sets the card width, which comes to 120 + 2×24
 * = 168dp.
 */
@Composable
fun HolidayBox(){
    Column (
        modifier = Modifier
            .background(Color.Transparent)
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Column (
        ){
            // Size comes before clip, so the rounded corners are cut on the final 24dp square.
            ShimmerBox(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(6.dp))
            )

            MyAiSpacer(modifier = Modifier.height(4.dp))

            ShimmerBox(
                modifier = Modifier
                    .size(120.dp, 15.dp)
            )

            MyAiSpacer(modifier = Modifier.height(4.dp))

            ShimmerBox(
                modifier = Modifier
                    .size(100.dp,15.dp)
            )

            MyAiSpacer(modifier = Modifier.height(8.dp))

            ShimmerBox(modifier = Modifier
                .size(50.dp, 15.dp)
            )
        }

    }
}


/**
 * Applies the caller's modifier first, then scroll, safe-drawing insets, then background. The
 * background comes after the inset padding, so it fills only the area inside the insets.
 */
@Composable
fun HolidayCalenderShimmer(modifier: Modifier){
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .background(LocalColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        HeaderShimmer()

        // Full-width 160dp banner with no side padding, placed directly under the header.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
        )

        Column (
            modifier = Modifier
                .padding(20.dp),
        ) {
            ShimmerBox(
                modifier = Modifier
                    .size(150.dp, 27.dp)
            )

            MyAiSpacer(
                modifier = Modifier.height(24.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(24.dp)
                )

                MyAiSpacer(modifier = Modifier.padding(horizontal = 2.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(150.dp, 24.dp)
                )
                MyAiSpacer(modifier = Modifier.padding(horizontal = 2.dp))
                ShimmerBox(
                    modifier = Modifier
                        .size(24.dp)
                )
            }

        }

        // Builds on the caller's modifier rather than a fresh Modifier, so whatever the caller
        // passed is applied to this row as well. With the preview's fillMaxWidth, that makes the
        // row fill the width.
        Row (modifier = modifier
            .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each card is followed by an 8dp gap, including the last card.
            repeat(3){
                HolidayBox()
                MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
            }
        }

        Row (
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            ShimmerBox(
                modifier = Modifier

                    .size(100.dp, 24.dp)
            )

            // This weighted spacer takes all the spare width. It pins the first bar to the start
            // and pushes the remaining square, bar and square to the end of the row.
            MyAiSpacer(modifier = Modifier.weight(1f))

            ShimmerBox(
                modifier = Modifier
                    .size(24.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(horizontal = 10.dp))

            ShimmerBox(
                modifier = Modifier
                    .size(100.dp, 24.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(horizontal = 10.dp))

            ShimmerBox(
                modifier = Modifier
                    .size(24.dp)
            )

        }


        CalenderShimmer()

        LeaveStatusRow()

        MyAiSpacer(modifier = Modifier.height(30.dp))



        // Draws four 100dp list placeholders. The padding comes before the clip, so the rounded
        // corners are cut on the inset block rather than on the full width.
        repeat(4){
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .height(100.dp)
            )
            MyAiSpacer(
                modifier = Modifier
                    .height(16.dp)
            )
        }

    }
}


/**
 * Passes fillMaxWidth, which applies both to the outer column and, through the shared modifier, to
 * the holiday card row.
 */
@Preview
@Composable
fun HolidayCalenderShimmerPreview(){
    HolidayCalenderShimmer(Modifier.fillMaxWidth())
}
