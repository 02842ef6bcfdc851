package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.shimmer.ShimmerFooter
import com.bratano.myaiappcomponents.shimmer.ToDoCommonCardShimmer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Draws two rounded chip placeholders, 224dp each with a 12dp gap, so the row asks for 460dp of
 * width in total.
 */
@Composable
fun ShimmerFilterChips() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        repeat(2) {
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = 224.dp, height = 34.dp)
            )
        }
    }
}

/**
 * Draws a 145dp by 3dp bar with a 1dp rule beside it. The Row measures the bar first, so the
 * rule's fillMaxWidth takes only the width left over. Vertical centering puts the rule along the
 * middle of the thicker bar, and a 24dp gap follows below.
 */
@Composable
fun TabIndicatorShimmer(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(modifier = Modifier.width(145.dp).height(3.dp))
            ShimmerBox(
                modifier = Modifier.fillMaxWidth().height(1.dp)
            )
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun TodoLandingShimmer(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then the safe-drawing insets, so the theme
    // background is painted only inside the insets. verticalScroll comes last, so the whole stack
    // scrolls when it is taller than the screen.
    Column(
        modifier = modifier.then(Modifier
            .safeDrawingPadding()
            .background(color = localColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState())),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()
        // Full-width 142dp banner block under the header.
        ShimmerBox(
            modifier = Modifier.fillMaxWidth().height(142.dp)
        )
        MyAiSpacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 27.dp))
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // Search field placeholder: 40dp corners on a 48dp-tall box give it fully rounded
            // ends.
            ShimmerBox(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(40.dp))
                    .height(48.dp)
            )
            MyAiSpacer(modifier = Modifier.height(8.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before the clip, so the 20dp start inset stays outside the rounded 217
            // by 34dp shape.
            ShimmerBox(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = 217.dp, height = 34.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(horizontal = 8.dp))
            // Only the start corners are rounded here, which leaves a square end edge.
            ShimmerBox(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .clip(RoundedCornerShape(topStart = 40.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 40.dp))
                    .size(width = 217.dp, height = 34.dp)
            )
        }

        MyAiSpacer(modifier = Modifier.height(16.dp))

        // It gets a bare Modifier, so the indicator spans the column's full width with no side
        // padding.
        TabIndicatorShimmer(Modifier)

        Column(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The card, the 24dp gap, the filter chips and the footer all share this column's 8dp
            // side inset.
            ToDoCommonCardShimmer(modifier = Modifier.padding(12.dp))
            MyAiSpacer(modifier = Modifier.height(24.dp))
            ShimmerFilterChips()

            ShimmerFooter(modifier = Modifier)
        }
    }
}

/**
 * Placeholder for a card with a title block, three label/value rows, a closing pair, two buttons
 * and a bottom bar. The white background is painted before the border and the padding, so the 24dp
 * padding lies inside the bordered white area.
 */
@Composable
fun TodoLeaveRequestCard(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(color = White, shape = RectangleShape)
            .border(
                width = 1.dp,
                color = localColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 27.dp))
                MyAiSpacer(modifier = Modifier.height(2.dp))
                ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 15.dp))
                MyAiSpacer(modifier = Modifier.height(2.dp))
                ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 15.dp))
            }

            // The weighted spacer takes whatever width the row has left, which pushes the
            // right-hand box to the far edge.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 27.dp))
        }

        /*Middle stack*/
        MyAiSpacer(modifier = Modifier.height(32.dp))
        // Draws three identical label/value rows, each followed by a 24dp gap.
        repeat(3) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 27.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
                }

                MyAiSpacer(modifier = Modifier.weight(1f))
                /*Right stack*/
                Column(
                    verticalArrangement = Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The stack is 120dp wide, set by the wider line below. Aligning this 100dp
                    // box right makes both right edges meet, whatever the layout direction.
                    ShimmerBox(
                        modifier = Modifier
                            .size(width = 100.dp, height = 27.dp)
                            .align(AbsoluteAlignment.Right)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .size(width = 120.dp, height = 15.dp)
                    )
                }
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
        }

        Column(
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(
                modifier = Modifier
                    .size(width = 100.dp, height = 27.dp)
            )
            MyAiSpacer(modifier = Modifier.height(4.dp))
            ShimmerBox(modifier = Modifier.size(width = 120.dp, height = 15.dp))
        }
        // The outer container is a Column, so this box sits on its own line below the label pair
        // and against the card's right edge, not beside the pair.
        ShimmerBox(
            modifier = Modifier
                .align(AbsoluteAlignment.Right)
                .size(width = 100.dp, height = 27.dp)
        )
        MyAiSpacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Two 124 by 48dp pill buttons, centred together as a pair.
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = 124.dp, height = 48.dp)
            )

            MyAiSpacer(modifier = Modifier.padding(horizontal = 12.dp))

            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = 124.dp, height = 48.dp)
            )
        }

        MyAiSpacer(modifier = Modifier.height(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The bar spans the card's full inner width at a height of 27dp.
            ShimmerBox(modifier = Modifier.fillMaxWidth().height(27.dp))
        }
    }
}
