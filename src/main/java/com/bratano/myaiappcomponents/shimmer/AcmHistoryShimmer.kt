/*
 * Lays out ShimmerBox placeholders at fixed dp sizes and clip shapes, separated by MyAiSpacer
 * calls, to mirror a history card and its tab screen. AcmHistoryCardShimmer draws one bordered
 * card. AcmHistoryTabsDataShimmer stacks three of those cards in a scrolling column.
 * AcmHistoryTabsShimmer draws HeaderShimmer above a row of two pill boxes. No function takes data;
 * the only remembered state is the scroll state, and the only theme input is LocalColors.current
 * for the border and background colours.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The caller's modifier is applied first, so any size or padding it adds sits outside the 1dp
 * border. The card stacks a header row, a row of three boxes, an inner bordered panel and a final
 * end-aligned box, with 24dp gaps between them.
 */
@Composable
fun AcmHistoryCardShimmer(modifier: Modifier) {
    // The border comes before the padding, so the border is drawn on the outer edge and the
    // padding (16dp horizontal, 24dp vertical) insets everything inside it.
    Column(
        modifier = modifier
            .border(
                1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp)
            )
            .padding(16.dp, 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The clip outline is taken from the bounds set by size, even though clip comes
                // first, so this draws a 38dp circle.
                ShimmerBox(
                    Modifier
                        .clip(CircleShape)
                        .size(38.dp)
                )


                MyAiSpacer(
                    modifier = Modifier.padding(
                        start = 4.dp
                    )
                )

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    ShimmerBox(
                        Modifier
                            .width(50.dp)
                            .height(10.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .width(70.dp)
                            .height(8.dp)
                    )
                }
            }

            // The weight(1f) spacer takes whatever width the fixed-size siblings leave, which
            // pushes the pill and the 22dp square to the row's far end.
            MyAiSpacer(modifier = Modifier.weight(1f))

            // A 44dp corner radius is larger than half the 24dp height, so Compose clamps each
            // corner to 12dp and the box gets fully round ends.
            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .width(52.dp)
                    .height(24.dp)
            )

            MyAiSpacer(
                modifier = Modifier.padding(
                    start = 12.dp
                )
            )

            ShimmerBox(
                Modifier
                    .size(22.dp)
            )
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // This row has no weighted child, so it is only as wide as its children (40+4+20+4+40 =
        // 108dp if the spacers take their 4dp widths). It sits at the start because the card
        // column aligns to Start.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            ShimmerBox(
                Modifier
                    .size(40.dp, 24.dp)
            )
            MyAiSpacer(modifier = Modifier.width(4.dp))
            ShimmerBox(
                Modifier
                    .size(20.dp, 5.dp)
            )
            MyAiSpacer(modifier = Modifier.width(4.dp))
            ShimmerBox(
                Modifier
                    .size(40.dp, 24.dp)
            )
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // This nested panel repeats the card's 6dp rounded border. Its 24dp padding on every side
        // insets the three rows below from that border.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .border(
                    1.dp,
                    LocalColors.current.borderColor,
                    RoundedCornerShape(6.dp)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        Modifier
                            .size(80.dp, 15.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .size(100.dp, 27.dp)
                    )
                }
                // The weight pushes the second column to the right edge of the panel, opposite the
                // first.
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // AbsoluteAlignment.Right keeps this 80dp box on the physical right edge even
                    // in right-to-left layouts. Its 100dp sibling sets the column width, so the
                    // box is offset 20dp and lines up with that sibling's right edge.
                    ShimmerBox(
                        Modifier
                            .size(80.dp, 15.dp)
                            .align(AbsoluteAlignment.Right)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .size(100.dp, 27.dp)
                    )
                }
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    Modifier
                        .size(80.dp, 27.dp)
                )
                // Two equal weights split the leftover width evenly, which centres the middle
                // pill. For example, in a 300dp row, 300 − 80 − 40 − 80 = 100dp, so each spacer
                // gets 50dp.
                MyAiSpacer(modifier = Modifier.weight(1f))
                // CircleShape rounds corners by half the shorter side, so on this 40×20 box the
                // radius is 10dp and the result is a pill rather than a circle.
                ShimmerBox(
                    Modifier
                        .clip(CircleShape)
                        .width(40.dp)
                        .height(20.dp)
                )
                MyAiSpacer(modifier = Modifier.weight(1f))
                ShimmerBox(
                    Modifier
                        .size(80.dp, 27.dp)
                )
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        Modifier
                            .size(80.dp, 10.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .size(80.dp, 27.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
                // As in the row above, two equal weights put the middle column halfway between the
                // two 80dp side columns.
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ShimmerBox(
                        Modifier
                            .clip(CircleShape)
                            .width(40.dp)
                            .height(15.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    // A 6dp radius is below half of the 15dp height (7.5dp), so it is not clamped;
                    // the result is a rounded rectangle, unlike the pill above it.
                    ShimmerBox(
                        Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .width(40.dp)
                            .height(15.dp)
                    )
                }
                MyAiSpacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(
                        Modifier
                            .size(80.dp, 10.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        Modifier
                            .size(80.dp, 27.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // Alignment.End follows the layout direction, unlike the AbsoluteAlignment.Right used
        // inside the panel. This box therefore moves to the left edge in right-to-left layouts.
        ShimmerBox(
            Modifier
                .size(80.dp, 14.dp)
                .align(Alignment.End)
        )
    }
}

   /**
    * The preview renders only the scrolling list of three cards, with its default modifier; it
    * does not include the header and tab pills.
    */
   @Composable
   @Preview
   fun AcmHistoryShimmerPreview(){
       AcmHistoryTabsDataShimmer()
   }

/**
 * The caller's modifier comes first in the chain, before fillMaxSize, background and scrolling are
 * applied.
 */
@Composable
fun AcmHistoryTabsDataShimmer(
    modifier: Modifier = Modifier
) {
    // fillMaxSize is applied before verticalScroll, so the visible viewport is the full size and
    // the background fills the viewport rather than the scrolled content. The three cards can then
    // scroll when they are taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.background)
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each of the three cards is followed by its own 24dp spacer, so the last card also has a
        // 24dp gap below it. The 20dp horizontal padding limits the width that the cards' weighted
        // rows can stretch across.
        repeat(3) {
            Column(
                modifier = Modifier.padding(
                    horizontal = 20.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AcmHistoryCardShimmer(Modifier)
                MyAiSpacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * The screen draws HeaderShimmer above a single row of two pill boxes; no card list is drawn here.
 */
@Composable
fun AcmHistoryTabsShimmer(
    modifier: Modifier = Modifier
) {
    // statusBarsPadding comes before background, so the themed colour starts below the status bar
    // and the status-bar strip shows whatever lies behind this column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(
                color = LocalColors.current.background
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeaderShimmer()

        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // A 44dp radius is clamped to half the 34dp height (17dp), so both the 110dp and the
            // 130dp boxes get fully round ends.
            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .width(110.dp)
                    .height(34.dp)
            )

            MyAiSpacer(
                modifier = Modifier.padding(
                    start = 12.dp
                )
            )

            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .width(130.dp)
                    .height(34.dp)
            )

        }

    }
}
