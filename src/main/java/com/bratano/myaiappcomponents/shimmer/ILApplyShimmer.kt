/*
 * Draws a fixed placeholder layout for a screen that is still loading, built from ShimmerBox
 * blocks separated by MyAiSpacer gaps inside nested Columns and Rows. It holds no state and takes
 * no data, so every recomposition produces the same tree. The only inputs are the caller's
 * modifier and the background and border colors read from localColors.current. The caller's
 * modifier is reused on several inner containers and spacers, not only on the root.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Stacks a header, a pill and two text lines, then a full-width bar, a bordered panel of cards, a
 * thin divider and a short text block, all in one vertical scroll.
 */
@Composable
fun ILApplyShimmer(modifier: Modifier) {
    // The background is applied before verticalScroll, so it stays fixed while the content moves,
    // and the scroll state is remembered across recompositions.
    Column(
        modifier = modifier
            .background(localColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiSpacer(modifier = Modifier.height(18.dp))
        // --- Header ---
        Row(
            modifier = Modifier
                .background(localColors.current.background, shape = RectangleShape)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In this header Row, the 24dp square sits left of a 98x25dp title block, and both are
            // vertically centered.
            ShimmerBox(Modifier.size(24.dp))
            // The 16dp gap comes from start padding on the spacer, not from a width.
            MyAiSpacer(modifier = Modifier.padding(start = 16.dp))
            ShimmerBox(Modifier.size(width = 98.dp, height = 25.dp))
        }

        MyAiSpacer(modifier = Modifier.height(4.dp))

        // This block is built from the caller's modifier again, so whatever the caller passed
        // (full width in the preview) also applies here, before the 24dp top and 20dp side
        // padding.
        Column(
            modifier = modifier
                .background(localColors.current.background, shape = RectangleShape)
                .padding(top = 24.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 100dp corner radius is more than half of the 70dp height, so the shape is clamped
            // to fully round ends, giving a pill.
            ShimmerBox(Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(100.dp)).height(70.dp))

            MyAiSpacer(modifier = Modifier.height(24.dp))

            // The full-width line above the 200dp one mimics a wrapped paragraph whose last line
            // is shorter.
            ShimmerBox(Modifier.fillMaxWidth(1f).height(15.dp))
            MyAiSpacer(modifier = modifier.height(8.dp))
            ShimmerBox(Modifier.width(200.dp).height(15.dp))
        }
        // --- Content ---
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiSpacer(modifier.height(24.dp))
            // This full-width 2dp bar separates the header from the content panel.
            ShimmerBox(Modifier.fillMaxWidth(1f).height(2.dp))
            MyAiSpacer(modifier.height(20.dp))
            // Modifier order matters here: the first 20dp of padding is an outer margin left
            // outside the background and border, and the padding after the border insets the cards
            // within it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .background(localColors.current.background, shape = RectangleShape)
                    .border(
                        width = 1.dp,
                        color = localColors.current.borderColor,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Cards
                repeat(2) {
                    // The rectangular card gets a CircleShape border, which draws an outline with
                    // fully rounded ends.
                    Column(
                        modifier = modifier
                            .background(localColors.current.background, shape = RectangleShape)
                            .border(
                                width = 1.dp,
                                color = localColors.current.borderColor,
                                shape = CircleShape
                            )
                            .padding(26.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Weighted spacers split whatever width is left over equally, so the 3dp
                        // bar sits midway between the two 100x30dp blocks.
                        Row(
                            Modifier,
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ShimmerBox(
                                Modifier
                                    .width(100.dp)
                                    .height(30.dp)
                            )
                            MyAiSpacer(modifier.weight(1f))
                            ShimmerBox(
                                Modifier
                                    .width(3.dp)
                                    .height(40.dp)
                            )
                            MyAiSpacer(modifier.weight(1f))
                            ShimmerBox(Modifier.width(100.dp).height(30.dp))
                        }
                    }
                    // A 12dp gap follows each of the two cards, including the last one before the
                    // next card.
                    MyAiSpacer(modifier = modifier.height(12.dp))
                }
                Column(
                    modifier = modifier
                        .background(localColors.current.background, shape = RectangleShape)
                        .border(
                            width = 1.dp,
                            color = localColors.current.borderColor,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(26.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The inner column fills the card width and centers its children, so
                    // fixed-width blocks line up on the middle.
                    Column(
                        modifier = Modifier.fillMaxWidth(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ShimmerBox(
                            Modifier
                                .width(85.dp)
                                .height(64.dp)
                        )
                        MyAiSpacer(modifier = Modifier.height(16.dp))
                        ShimmerBox(Modifier.width(200.dp).height(15.dp))
                        MyAiSpacer(modifier = Modifier.height(5.dp))
                        ShimmerBox(Modifier.width(200.dp).height(15.dp))
                        MyAiSpacer(modifier = Modifier.height(16.dp))
                        // A full-width 48dp pill with 40dp corners is drawn below the two 200dp
                        // text lines.
                        ShimmerBox(Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(40.dp)).height(48.dp))
                    }
                }
                MyAiSpacer(modifier = Modifier.height(32.dp))
                // The height is set after the padding, so 114dp is the content height: with 26dp
                // above and below, the box is 114 + 52 = 166dp tall inside its border.
                Column(
                    modifier
                        .background(localColors.current.background, shape = RectangleShape)
                        .border(
                            width = 1.dp,
                            color = localColors.current.borderColor,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(26.dp)
                        .height(114.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerBox(Modifier.width(150.dp).height(20.dp))
                }
                MyAiSpacer(Modifier.height(32.dp))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This column has no children, so only its background and outline show. Width
                    // 150dp is set inside the border, and the 26dp padding on an empty body makes
                    // it 52dp tall.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .background(localColors.current.background, shape = RectangleShape)
                            .border(
                                width = 1.dp,
                                color = localColors.current.borderColor,
                                shape = CircleShape
                            )
                            .width(150.dp)
                            .padding(26.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    }
                    // The horizontal padding on the spacer leaves 6dp on each side, a 12dp gap
                    // between the outline box and the pill.
                    MyAiSpacer(modifier = Modifier.padding(horizontal = 6.dp))
                    // The clip comes before the size modifiers, but it still clips the final
                    // 150x48dp bounds to rounded corners.
                    ShimmerBox(Modifier.clip(RoundedCornerShape(40.dp)).width(150.dp).height(48.dp))
                }

                MyAiSpacer(Modifier.height(32.dp))
            }

            // divider
            ShimmerBox(Modifier.fillMaxWidth(1f).height(1.dp))

            // This text section repeats the caller's modifier, then adds its own 20dp side
            // padding.
            Column(
                modifier = modifier
                    .background(localColors.current.background, shape = RectangleShape)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                MyAiSpacer(modifier = Modifier.height(32.dp))

                // Text content
                for (i in 0..<3) {
                    // The widths shrink by 50dp per line: i = 0, 1 and 2 give 200, 150 and 100dp,
                    // so the lines taper like the end of a paragraph.
                    ShimmerBox(Modifier.width((200 - (i * 50)).dp).height(15.dp))
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }

                // With the 4dp left by the last loop pass, this 8dp spacer puts 12dp above the
                // 120dp line.
                MyAiSpacer(modifier = Modifier.height(8.dp))
                ShimmerBox(Modifier.width(120.dp).height(15.dp))
                MyAiSpacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * This preview renders the placeholder at full width. Because the same modifier is passed to inner
 * containers too, those also fill the width in the preview.
 */
@Composable
@Preview
fun ILApplyShimmerPreview() {
    ILApplyShimmer(
        Modifier.fillMaxWidth(1f)
    )
}
