/*
 * Draws a loading placeholder for the home video slider: a bordered white card as wide as the
 * screen, sized from the current screen height, with grey bars where the titles and a button would
 * sit. Every placeholder bar and spacer, and the card body, carries the shimmerLoadingAnimation
 * modifier. The bars hold empty MyAiText calls, so their size comes only from the width and height
 * modifiers given to them. The screen values from rememberScreenHeight feed both the outer height
 * and the card width.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun VideoSliderShimmer(modifier: Modifier = Modifier) {
    // The outer height and the card body width both come from this result, so the placeholder
    // scales with the device screen.
    val configuration = rememberScreenHeight()
    val screenWidth = configuration.screenWidth
    val screenHeight = configuration.screenHeight
    // At 55% of screen height, an 800dp screen gives 440dp, and the 5dp vertical padding leaves
    // 430dp for the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(screenHeight * 0.55f)
            .padding(horizontal = 5.dp, vertical = 5.dp), // dynamic height
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // IntrinsicSize.Min sets the card height from its content's minimum intrinsic height
            // rather than from a fixed value.
            Card(
                modifier = Modifier
                    .height(IntrinsicSize.Min), // 👈 grows with content
                shape = RoundedCornerShape(6.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = BorderStroke(
                    1.dp,
                    LocalColors.current.gray150
                ),
            ) {

                // The explicit screen width fixes how wide the card is, and fillMaxSize then fills
                // the height the card allows. The card body gets its own shimmer behind the bars.
                Box(
                    modifier = Modifier
                        .width(screenWidth)
                        .fillMaxSize()
                        .shimmerLoadingAnimation(), contentAlignment = Alignment.TopStart
                ) {
                    // This box and the column inside it each add 50dp of bottom padding, so the
                    // placeholder stack ends 100dp above the card's bottom edge.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 50.dp).align(Alignment.BottomStart),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Bottom arrangement keeps the bars pinned to the lower part of the card,
                        // centred horizontally.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 50.dp),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The three bars widen from 120dp to 180dp to 210dp, with 8dp gaps, to
                            // look like lines of centred text.
                            MyAiText("", textAlign = TextAlign.Center, modifier = Modifier.width(120.dp).height(20.dp).shimmerLoadingAnimation())
                            Spacer(modifier = Modifier.height(8.dp).shimmerLoadingAnimation())
                            MyAiText("", textAlign = TextAlign.Center,modifier = Modifier.width(180.dp).height(20.dp).shimmerLoadingAnimation())
                            Spacer(modifier = Modifier.height(8.dp).shimmerLoadingAnimation())
                            MyAiText("", textAlign = TextAlign.Center,modifier = Modifier.width(210.dp).height(20.dp).shimmerLoadingAnimation())
                            Spacer(modifier = Modifier.height(8.dp).shimmerLoadingAnimation())
                                // Clipping comes before the background so the rectangular 15%
                                // white fill is cut to the 30dp rounded pill. With 24dp and 14dp
                                // padding around an 80dp bar and an 8dp spacer, each 20dp tall,
                                // the pill measures 136dp by 48dp.
                                Row(
                                    modifier = Modifier.clip(RoundedCornerShape(30.dp))
                                        .background(
                                            color = Color.White.copy(.15f),
                                            shape = RectangleShape
                                        )
                                        .padding(horizontal = 24.dp, vertical = 14.dp)
                                        .shimmerLoadingAnimation(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    MyAiText("", modifier = Modifier.width(80.dp).height(20.dp).shimmerLoadingAnimation(), )
                                    Spacer(modifier = Modifier.width(8.dp).height(20.dp).shimmerLoadingAnimation())
                            }
                        }
                    }
            }

            }
        }
    }
}
