/*
 * Draws skeleton placeholders for the lifestyle bidding screen with Jetpack Compose while its real
 * content is not yet shown. LifeStyleBiddingShimmer is the entry point: a scrolling column holds a
 * header placeholder and a full-width banner, then a 20dp-padded column with bars, the three
 * flight request placeholders defined here, and a shared footer. Each helper applies its modifier
 * only to its outer column and builds everything inside from fixed dp sizes, ShimmerBox blocks and
 * MyAiSpacer gaps. Nothing is kept in state except the scroll position, so each recomposition lays
 * out the same shapes again. The one exception is the text lines in the search location card,
 * which pick new widths each time.
 */
package com.bratano.myaiappcomponents.lifestylebid.shimmer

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.shimmer.ShimmerFooter
import com.bratano.myaiappcomponents.theme.LocalColors
import kotlin.random.Random

/**
 * Card placeholder with a label and value layout. The caller's modifier comes first in the chain,
 * so any size or offset it sets wraps the white fill, the border and the padding.
 */
@Composable
fun FlightRequestCardShimmer(
    modifier: Modifier
) {
    // Background and border come before padding, so the fill and the 6dp-rounded theme border
    // cover the full bounds. The 24dp inset applies only to the content.
    Column(
        modifier = modifier
            .background(
                shape = RectangleShape,
                color = Color.White
            )
            .border(
                width = 1.dp,
                color = LocalColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The weight(1f) spacer takes whatever width is left after the fixed pieces, which pushes
        // the pill and the 24dp square to the far end of the row.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip is earlier in the chain but still uses the final 38dp bounds, so the result is
            // a 38dp circle.
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(38.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))
            ShimmerBox(
                modifier = Modifier
                    .width(150.dp)
                    .height(20.dp)
            )
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .size(52.dp, 24.dp)
            )
            MyAiSpacer(modifier = Modifier.padding(start = 9.dp))
            ShimmerBox(modifier = Modifier.size(24.dp))
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // A wide 27dp bar over a wider 15dp bar. This label and value pair repeats in the rows
        // below.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            ShimmerBox(
                modifier = Modifier.size(100.dp, 27.dp)
            )
            MyAiSpacer(modifier = Modifier.height(4.dp))
            ShimmerBox(
                modifier = Modifier.size(120.dp, 15.dp)
            )

        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ShimmerBox(
                    modifier = Modifier.size(100.dp, 27.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(120.dp, 15.dp)
                )

            }
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column is as wide as its widest child, 120dp. Aligning this 100dp bar right
                // shifts it by 120 - 100 = 20dp, so its right edge lines up with the bar below.
                // Because the alignment is absolute, it stays on the right in right-to-left
                // layouts.
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 27.dp)
                        .align(AbsoluteAlignment.Right)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(120.dp, 15.dp)
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The two weight(1f) spacers share the leftover width equally, so the 50dp bar sits midway
        // between the two columns.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ShimmerBox(
                    modifier = Modifier.size(100.dp, 27.dp)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(120.dp, 15.dp)
                )

            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(
                modifier = Modifier
                    .width(50.dp)
                    .height(20.dp)
            )
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .size(100.dp, 27.dp)
                        .align(AbsoluteAlignment.Right)
                )
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(
                    modifier = Modifier.size(120.dp, 15.dp)
                )
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The weight spacer puts the two 100x27dp bars at opposite ends of the row.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ShimmerBox(
                modifier = Modifier.size(100.dp, 27.dp)
            )
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(
                modifier = Modifier.size(100.dp, 27.dp)
            )
        }
        // Pill-shaped block with 40dp corners on a 48dp height, the same 124x48dp block the screen
        // repeats below the card.
        MyAiSpacer(modifier = Modifier.height(30.dp))
        ShimmerBox(
            modifier = Modifier
                .clip(RoundedCornerShape(40.dp))
                .size(124.dp, 48.dp)
        )
    }
}
/**
 * List placeholder made of two heading bars followed by a stack of full-width cards. It has no
 * border or background of its own.
 */
@Composable
fun FlightRequestFooterShimmer(
    modifier: Modifier
){

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        ShimmerBox(
            modifier = Modifier
                .width(150.dp)
                .height(20.dp)
        )
        MyAiSpacer(modifier = Modifier.height(8.dp))
        ShimmerBox(
            modifier = Modifier
                .width(150.dp)
                .height(20.dp)
        )
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // A spacer follows every card, including the last one. The stack is 4 × (136 + 16) = 608dp
        // tall, and its trailing 16dp is the only gap before whatever comes next.
        repeat(4){
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .height(136.dp)
            )
            MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }
}
/**
 * Uses the same white, bordered, 24dp-padded frame as the card above, with an image block on one
 * side and a text block on the other.
 */
@Composable
fun FlightRequestSearchLocationShimmer(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .background(
                shape = RectangleShape,
                color = Color.White
            )
            .border(
                width = 1.dp,
                color = LocalColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // CircleShape rounds each corner by half the smaller side. On 88x115dp that gives 44dp
            // ends on a taller body, a capsule rather than a circle.
            ShimmerBox(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(88.dp, 115.dp)
            )
            // The weighted spacer pushes the heading and text column against the right edge, away
            // from the image block.
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                ShimmerBox(
                    modifier = Modifier
                        .width(120.dp)
                        .height(20.dp)
                )
                MyAiSpacer(modifier = Modifier.height(8.dp))

                // Lines of varying width to resemble a block of text
                repeat(10) {
                    // The upper bound is exclusive, so widths run from 100 to 200dp. The value is
                    // not remembered, so every recomposition draws new widths and the lines can
                    // jump between frames.
                    val randomWidth = Random.nextInt(100, 201).dp
                    ShimmerBox(
                        modifier = Modifier
                            .width(randomWidth)
                            .height(5.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Padding comes before clip and height, so the 12dp inset on each side lies outside the
        // rounded shape and the visible block is 24dp narrower than the card content.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(40.dp))
                .height(62.dp)
        )
    }
}

/**
 * Entry point for the whole skeleton. Callers size it through modifier, as the preview does with
 * fillMaxSize.
 */
@Composable
fun LifeStyleBiddingShimmer(
    modifier: Modifier,
) {
    // statusBarsPadding comes before background, so the inset strip stays unpainted and the theme
    // background starts below it. verticalScroll is last, so the background fills the viewport
    // while the children scroll. rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .background(
                shape = RectangleShape,
                color = LocalColors.current.background
            )
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        HeaderShimmer()
        // This banner sits outside the padded column, so it runs edge to edge under the header.
        ShimmerBox(
            Modifier
                .fillMaxWidth()
                .height(142.dp)
        )
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The caller's modifier applies only to the outer column; this column and the sections
        // below start from a fresh Modifier.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(148.dp, 16.dp)
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The 76dp corner radius is larger than the 64dp height, so the block draws as a fully
            // rounded bar.
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(76.dp))
                    .height(64.dp),
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            ShimmerBox(
                modifier = Modifier
                    .width(150.dp)
                    .height(20.dp)
            )
            MyAiSpacer(modifier = Modifier.height(8.dp))
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // A plain Modifier is passed in. The card's rows hold weight spacers, so they stretch
            // to the width this padded column offers, and the card spans it.
            FlightRequestCardShimmer(Modifier)
            MyAiSpacer(modifier = Modifier.height(24.dp))
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(124.dp, 48.dp)
            )
            // The largest gap on the screen separates the request card section from the list
            // placeholder.
            MyAiSpacer(modifier = Modifier.height(60.dp))
            // These three are stacked with no spacers between them. The list's trailing 16dp gap
            // is the only space before the search location card, and the location card has none
            // before the footer.
            FlightRequestFooterShimmer(Modifier)
            FlightRequestSearchLocationShimmer(Modifier)
            ShimmerFooter(Modifier)
        }

    }
}
@Composable
@Preview
fun LifeStyleBiddingShimmerPreview() {
    // Fills the whole preview area so the scrolling column has bounded height to scroll within.
    LifeStyleBiddingShimmer(Modifier.fillMaxSize())
}
