/*
 * Draws a fixed skeleton layout made of placeholder blocks, built only from ShimmerBox and
 * MyAiSpacer calls. AcmEditShimmer stacks every section in one scrolling column and hands three
 * repeated pieces to AcmEditShimmerBox, UploadDocInfoBox and UndertakingBox. These take no data
 * besides the outer modifier, and every size is a hard-coded dp value. The only remembered state
 * is the scroll position. Background and border colors are read from LocalColors.current, so they
 * follow whatever value is in scope where these composables are placed.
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
import androidx.compose.foundation.layout.systemBarsPadding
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
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun AcmEditShimmer(
    modifier: Modifier = Modifier
) {
    // The modifier order matters: size and system-bar insets are applied first, then the
    // background, then verticalScroll. The content below is far taller than a phone screen (the
    // card grid alone is 5 × 116 = 580 dp), so it scrolls inside the inset area.
    // rememberScrollState keeps the offset across recompositions.
    Column (
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(LocalColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the 20 dp padded column, so it spans the full width.
        HeaderShimmer()
        MyAiSpacer(modifier = Modifier.height(26.dp))
        // Everything up to UndertakingBox is inset 20 dp on each side. The divider and buttons
        // after this column are not inset.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(100.dp))
                    .height(68.dp)
            )
            MyAiSpacer(modifier = Modifier.height(26.dp))
            // Both groups have the same content and so the same width W. Each is followed by its
            // own weighted spacer, and the two spacers split the leftover width evenly. With a row
            // width T, the second group starts at W + (T − 2W) / 2 = T / 2, which is exactly the
            // midpoint.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                repeat(2) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ShimmerBox(modifier = Modifier.size(55.dp, 16.dp))
                        MyAiSpacer(modifier = Modifier.height(6.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ShimmerBox(modifier = Modifier.size(28.dp, 10.dp))
                            MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                            ShimmerBox(modifier = Modifier.size(12.dp))
                            MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                            ShimmerBox(modifier = Modifier.size(28.dp, 10.dp))
                        }
                    }
                    // Modifier.weight resolves against the enclosing Row scope, even though it is
                    // called inside repeat.
                    MyAiSpacer(modifier = Modifier.weight(1f))
                }
            }
            MyAiSpacer(modifier = Modifier.height(12.dp))
            // A Row measures unweighted children in order. The 120 dp bar is measured first, and
            // the fillMaxWidth line then gets only the width that is left. Vertical centering puts
            // the 1 dp line level with the middle of the 3 dp bar.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(modifier = Modifier.width(120.dp).height(3.dp))
                ShimmerBox(modifier = Modifier.fillMaxWidth().height(1.dp))
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Five rows, each holding two 147 dp cards with a 16 dp gap, for 310 dp per row.
                // Each row is 112 + 4 = 116 dp tall.
                repeat(5) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        AcmEditShimmerBox()
                        MyAiSpacer(modifier = Modifier.width(16.dp))
                        AcmEditShimmerBox()
                    }
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
            }
            MyAiSpacer(modifier = Modifier.height(32.dp))
            UploadDocInfoBox()
            MyAiSpacer(modifier = Modifier.height(12.dp))
            // Three full-width 60 dp blocks, each followed by a 10 dp gap, for 210 dp in total.
            repeat(3) {
                ShimmerBox(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(6.dp)).height(60.dp))
                MyAiSpacer(modifier = Modifier.height(10.dp))
            }
            MyAiSpacer(modifier = Modifier.height(32.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Row wrapper adds nothing to the layout here: its only child already fills
                // the width.
                ShimmerBox(modifier = Modifier.fillMaxWidth().height(112.dp))
            }
            MyAiSpacer(modifier = Modifier.height(32.dp))
            UndertakingBox()
        }
        // This divider lies outside the padded column, so it runs edge to edge.
        ShimmerBox(modifier = Modifier.fillMaxWidth().height(2.dp))
        MyAiSpacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The clip comes before size, so the 40 dp corner radius is applied to a 40 dp tall
            // block and rounds the ends fully into a pill.
            ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(150.dp, 40.dp))
            MyAiSpacer(modifier = Modifier.padding(horizontal = 12.dp))
            ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(150.dp, 40.dp))
        }
        MyAiSpacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Fixed-size placeholder card used in pairs by the grid in AcmEditShimmer.
 */
@Composable
fun AcmEditShimmerBox() {
    Column(
        modifier = Modifier
            .background(Color.White, shape = RectangleShape)
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .size(147.dp, 112.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted spacer pushes the 55 dp block to the right edge of the row's content.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier.size(55.dp, 15.dp))
        }
        MyAiSpacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(modifier = Modifier.size(16.dp))
            // Splits the row so the 16 dp square sits on the left and the 50 dp block on the
            // right.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier.size(50.dp, 15.dp))

        }
        MyAiSpacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier.size(20.dp, 15.dp))
            MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
            ShimmerBox(modifier = Modifier.size(20.dp, 5.dp))
            MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
            ShimmerBox(modifier = Modifier.size(20.dp, 15.dp))
        }
        MyAiSpacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Two weighted spacers share the leftover width equally, which spreads the three 30 dp
            // blocks across the full 115 dp. The left block sits at the start, the middle one is
            // centered and the right one ends at the edge: (115 − 90) / 2 = 12.5 dp between each
            // pair.
            ShimmerBox(modifier = Modifier.size(30.dp, 15.dp))
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier.size(30.dp, 15.dp))
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(modifier = Modifier.size(30.dp, 15.dp))
        }
    }
}

/**
 * Preview-only entry point. It renders the full screen in the IDE.
 */
@Preview
@Composable
fun AcmEditShimmerPreview() {
    AcmEditShimmer(modifier = Modifier.fillMaxSize())
}

/**
 * Three checkbox-like rows, each a bordered 24 dp empty square next to a four-line block.
 */
@Composable
fun UndertakingBox() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShimmerBox(modifier = Modifier.size(90.dp, 15.dp))
        MyAiSpacer(modifier = Modifier.height(24.dp))
        repeat(3) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White, shape = RectangleShape)
                        .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
                        .size(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }
                MyAiSpacer(modifier = Modifier.padding(start = 16.dp))
                // This column is not weighted, so it receives the width left after the square and
                // spacer. Its fillMaxWidth bars then fill that remainder. Each block is 4 × (10 +
                // 4) = 56 dp tall.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    repeat(4) {
                        ShimmerBox(modifier = Modifier.fillMaxWidth().height(10.dp))
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                }
            }
            MyAiSpacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Bordered card with no fixed size: its width comes from the constraints of its parent column, and
 * its height is the sum of its children.
 */
@Composable
fun UploadDocInfoBox() {
    Column(
        modifier = Modifier
            .background(Color.White, shape = RectangleShape)
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Wrapping each block in a fillMaxWidth Row with centered arrangement centers it
            // horizontally inside the card.
            ShimmerBox(modifier = Modifier.size(85.dp, 64.dp))
        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(modifier = Modifier.size(150.dp, 22.dp))
        }
        MyAiSpacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(modifier = Modifier.size(287.dp, 16.dp))
        }
        MyAiSpacer(modifier = Modifier.height(16.dp))
        // The 100 dp corner radius exceeds half of the 48 dp height, so the ends are fully
        // rounded.
        ShimmerBox(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(100.dp)).height(48.dp))
    }
}
