/*
 * Draws a loading skeleton for a history screen out of fixed-size ShimmerBox blocks separated by
 * MyAiSpacer gaps. ILHistoryShimmer puts a header placeholder above a padded, vertically scrolling
 * column. That column holds a title row, the filter chip row and four ILHistoryCardShimmer cards.
 * Each card has an avatar row, three rows of paired label blocks, a full-width text bar and a
 * footer. Colors come from LocalColors. Apart from the remembered scroll position, nothing is
 * stored, and every size is a constant.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Draws one pill for each entry in chipWidths, so adding a width adds a chip. With the four
 * widths, the row asks for 78+108+130+140 = 456dp plus three 12dp gaps, which is 492dp in total.
 */
@Composable
private fun ShimmerFilterChips() {

    // Simulating 4 chips with varying widths to match the UI
    val chipWidths = listOf(78.dp, 108.dp, 130.dp, 140.dp)

    Row(
        modifier = Modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Clip comes before size. RoundedCornerShape caps each corner at half the smaller side, so
        // the 40dp corners on a 34dp-tall box give fully round ends.
        chipWidths.forEach { width ->
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = width, height = 34.dp)
            )
        }
    }
}

// --- Main Entry Point ---

@Composable
fun ILHistoryShimmer(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and the theme background follows, so the preview's
    // fillMaxSize makes the background cover the whole area.
    Column(
        modifier = modifier.background(LocalColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sits outside the scrolling column, so it stays in place while the content below it
        // scrolls.
        HeaderShimmer()
        // Padding is placed before verticalScroll, so the 20dp and 12dp inset stays fixed and only
        // the content inside it scrolls.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 27.dp))
                // Padding comes before size, so this 24dp square takes 40dp of width, with the
                // 16dp gap on its start side.
                ShimmerBox(modifier = Modifier.padding(start = 16.dp).size(24.dp))
            }

            MyAiSpacer(modifier = Modifier.height(24.dp))
            ShimmerFilterChips()
            MyAiSpacer(modifier = Modifier.height(8.dp))
            // The range 0..3 is inclusive, which gives four cards. Each card has 8dp above and
            // below, so neighbouring cards end up 16dp apart.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                (0..3).forEach { _ ->
                    ILHistoryCardShimmer(modifier = Modifier.padding(vertical = 8.dp))
                }
            }

        }
    }
}

/**
 * The caller's modifier is applied before the background and border, so the outer padding supplied
 * by ILHistoryShimmer sits outside the border. The 24dp padding applied last is inside it.
 */
@Composable
fun ILHistoryCardShimmer(modifier: Modifier) {
    Column(
        modifier = modifier.background(LocalColors.current.background, RectangleShape)
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipped to a circle before sizing, so the 38dp square shows as a 38dp disc.
            ShimmerBox(modifier = Modifier.clip(CircleShape).size(38.dp))

            // The 9dp gap comes from padding on this spacer, not from a width.
            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))
            ShimmerBox(modifier = Modifier.width(100.dp).height(20.dp))
            // weight(1f) asks the Row to give this spacer whatever width the fixed blocks leave
            // over. That pushes the pill and the square to the end of the row. Rows with weighted
            // children take the full available width.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(Modifier.clip(RoundedCornerShape(44.dp)).width(80.dp).height(24.dp))

            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))

            ShimmerBox(modifier = Modifier.size(24.dp))

        }

        // Three rows of stacked label and value blocks follow, each 24dp below the previous one.
        MyAiSpacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp, height = 27.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 120.dp, height = 15.dp
                    )
                )
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // AbsoluteAlignment.Left keeps this block on the left edge in every layout
                // direction. The Column's Alignment.Start, used by the block below it, moves to
                // the right edge in right-to-left layouts.
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp, height = 27.dp
                    ).align(
                        AbsoluteAlignment.Left
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 120.dp, height = 15.dp
                    )
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp, height = 27.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 120.dp, height = 15.dp
                    )
                )
            }
            // This row has two spacers of equal weight, so the 50dp block sits halfway between the
            // two label columns.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(Modifier.width(50.dp).height(20.dp))

            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp, height = 27.dp
                    ).align(
                        AbsoluteAlignment.Left
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 120.dp, height = 15.dp
                    )
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp, height = 27.dp
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 120.dp, height = 15.dp
                    )
                )
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 100.dp, height = 27.dp
                    ).align(
                        AbsoluteAlignment.Left
                    )
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(
                        width = 120.dp, height = 15.dp
                    )
                )
            }
        }
        // A 30dp gap, rather than 24dp, separates the label rows from the description placeholder.
        MyAiSpacer(modifier = Modifier.height(30.dp))
        ShimmerBox(
            modifier = Modifier.size(
                width = 90.dp, height = 15.dp
            )
        )
        MyAiSpacer(modifier = Modifier.height(4.dp))
        // Modifier.size is limited by the incoming constraints, so the 2000dp width is cut down to
        // the widest width the parent allows. This block therefore widens the card, and every
        // weighted row in it, to that full width.
        ShimmerBox(
            modifier = Modifier.size(
                width = 2000.dp, height = 15.dp
            )
        )
        // The footer places a 124 by 48dp pill on the start side. A weighted spacer pushes a 90dp
        // bar to the end.
        MyAiSpacer(modifier = Modifier.height(37.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp corners exceed half of the 48dp height, so this block is drawn as a full
            // pill.
            ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(width = 124.dp, height = 48.dp))

            MyAiSpacer(modifier = Modifier.weight(1f))

            ShimmerBox(modifier = Modifier.size(width = 90.dp, height = 15.dp))

        }

    }
}

@Preview
@Composable
private fun ILHistoryShimmerPreview() {
    // fillMaxSize lets the preview show the full-screen background behind the scrolling content.
    ILHistoryShimmer(modifier = Modifier.fillMaxSize())
}
