/*
 * Draws a static loading placeholder for a request-review screen, built from ShimmerBox blocks
 * sized and spaced to match the layout they stand in for. A fixed HeaderShimmer sits on top, and
 * below it a padded, vertically scrolling column holds the placeholder sections in order. These
 * are a deadline row, a details card, a bordered card with a centred block and text lines, an
 * empty bordered field, three repeated detail entries, a divider and a pair of pill buttons. It
 * holds no state; colours come from localColors.current, and the caller's modifier sets the size.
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

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * The caller's modifier decides the size and placement, and this function only adds the theme
 * background on top of it.
 */
@Composable
fun ReviewAcmRequestShimmer(modifier: Modifier) {
    // HeaderShimmer is kept outside the scrolling column, so it stays in place while the content
    // below it scrolls.
    Column(
        modifier = modifier
            .background(localColors.current.background, shape = RectangleShape)
    ) {
        HeaderShimmer()

        // Padding comes before verticalScroll, so the 16.dp inset stays fixed around the viewport
        // and the content scrolls inside it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {


            //Deadline information row
            Row(
                modifier = Modifier.padding(start = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                //Date time first item
                ShimmerBox(Modifier.size(47.dp, 20.dp))
                // The gap between the date boxes comes from a start padding passed to the spacer
                // rather than from a width.
                MyAiSpacer(Modifier.padding(start = 4.dp))
                //separator item
                ShimmerBox(Modifier.size(20.dp, 5.dp))
                MyAiSpacer(Modifier.padding(start = 4.dp))
                //Date time second item
                ShimmerBox(Modifier.size(47.dp, 20.dp))
            }

            // Todo Details Information Card
            ToDoDetailsHistoryCardShimmer()


            //Risk information
            Column(
                modifier = Modifier
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    )
                    .border(
                        width = 1.dp,
                        color = localColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(26.dp),


                ) {
                // Filling the card's width lets CenterHorizontally centre the 85.dp and 200.dp
                // boxes inside the 26.dp padded border.
                Column(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    ShimmerBox(Modifier.width(85.dp).height(64.dp))

                    MyAiSpacer(Modifier.height(16.dp))


                    // Two 200.dp by 15.dp bars with a 5.dp gap stand in for two lines of text.
                    ShimmerBox(Modifier.width(200.dp).height(15.dp))
                    MyAiSpacer(Modifier.height(5.dp))
                    // Comment section
                    ShimmerBox(Modifier.width(200.dp).height(15.dp))

                    // The full-width 48.dp box that follows is clipped with a 40.dp radius, which
                    // is more than half its height, so its ends come out fully rounded.
                    MyAiSpacer(Modifier.height(16.dp))

                    // Reject/Approve row
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth(1f)
                            .clip(RoundedCornerShape(40.dp))
                            .height(48.dp)
                    )

                }

            }

            // The bordered 114.dp column after this spacer has no children, so only its outline
            // shows, standing in for an input field.
            MyAiSpacer(Modifier.height(24.dp))

            // Comment TextField
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(
                        color = Color.Transparent,
                        shape = RectangleShape
                    )
                    .border(
                        width = 1.dp,
                        color = localColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    )
                    .height(114.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
            MyAiSpacer(Modifier.height(24.dp))
            //Deadline information
            ShimmerBox(Modifier.width(100.dp).height(20.dp))
            MyAiSpacer(Modifier.height(24.dp))

            //Details of DEO
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                // Builds three identical entries, and each one is followed by a 20.dp spacer. For
                // example, each entry's text column is 3 × (10.dp bar + 2.dp gap) + 10.dp = 46.dp
                // tall, next to a 20.dp square.
                repeat(3) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // This square sits at the top of the row because the Row uses
                        // Alignment.Top.
                        ShimmerBox(Modifier.size(20.dp))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        ) {
                            repeat(3) {
                                // fillMaxWidth here takes the width left in the Row after the
                                // 20.dp square and the column's 16.dp side padding.
                                ShimmerBox(Modifier.fillMaxWidth(1f).height(10.dp))
                                MyAiSpacer(Modifier.height(2.dp))
                            }
                            // A shorter 50.dp bar ends each entry, so the block looks like a
                            // paragraph with a short last line.
                            ShimmerBox(Modifier.width(50.dp).height(10.dp))
                        }
                    }
                    MyAiSpacer(Modifier.height(20.dp))
                }
            }

            MyAiSpacer(Modifier.weight(1f))
            // A full-width 2.dp bar stands in for a divider above the buttons.
            ShimmerBox(Modifier.fillMaxWidth(1f).height(2.dp))
            MyAiSpacer(Modifier.height(24.dp))

            // Two 150.dp by 40.dp boxes are centred in the Row. The 40.dp clip radius is more than
            // half of the 40.dp height, so each box takes a pill shape.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center
            ) {

                // View PDF button
                ShimmerBox(Modifier.clip(RoundedCornerShape(40.dp))
                    .size(150.dp,40.dp))
                // The spacer has 12.dp of padding on each side, which separates the two buttons.
                MyAiSpacer(Modifier.padding(horizontal = 12.dp))
                // Reject button
                ShimmerBox(
                    Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .size(150.dp,40.dp)

                )
            }


        }
    }
}

/**
 * The preview fills the available space with a transparent background, so only the shimmer's own
 * theme background shows.
 */
@Composable
@Preview
fun ReviewAcmRequestShimmerPreview(){
    ReviewAcmRequestShimmer(
        Modifier.fillMaxSize()
            .background(shape = RectangleShape, color = Color.Transparent)
    )
}
