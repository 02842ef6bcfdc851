/*
 * Lays out a scrolling loading skeleton from fixed-size ShimmerBox calls, MyAiSpacer gaps and
 * bordered containers, with no data or callbacks. ApplyLeaveShimmer draws a header, then a padded
 * body, a full-width divider and a short footer, top to bottom. The caller's modifier is applied
 * to the outer column and again to several inner containers and spacers, so whatever it sets
 * repeats at each level. Colors come from localColors. The only state is the remembered scroll
 * position. The preview function calls the layout with fillMaxWidth.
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
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun ApplyLeaveShimmer(modifier: Modifier) {
    val colors = localColors.current
    // safeDrawingPadding comes before background, so the system-bar inset areas are left unpainted
    // by this column. rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = modifier
            .safeDrawingPadding()
            .background(colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header sits outside the inner column, so it does not get the 20dp horizontal inset
        // applied below.
        HeaderShimmer()

        // The caller's modifier is reused here rather than Modifier, so a fillMaxWidth passed in
        // also widens this column. Top padding is applied before horizontal padding, giving 24dp
        // above and 20dp on each side, inside the background.
        Column(
            modifier = modifier
                .background(colors.background)
                .padding(top = 24.dp).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Draws three groups side by side, each an 88x20dp bar, a gap, a 24dp circle and a
                // trailing gap.
                repeat(3) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ShimmerBox(Modifier.width(88.dp).height(20.dp))
                        MyAiSpacer(Modifier.padding(horizontal = 4.dp))
                        ShimmerBox(
                            Modifier
                                .clip(CircleShape)
                                .size(24.dp)
                        )
                        MyAiSpacer(Modifier.padding(horizontal = 5.dp))
                    }
                }
            }

            MyAiSpacer(Modifier.height(20.5.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Row measures unweighted children in order. The 100x3dp bar is placed first, and
                // the fillMaxWidth line that follows gets only the width left over.
                ShimmerBox(
                    Modifier
                        .width(100.dp)
                        .height(3.dp)
                )
                ShimmerBox(Modifier
                    .fillMaxWidth()
                    .height(1.dp))
            }

            MyAiSpacer(Modifier.height(24.dp))
            ShimmerBox(Modifier
                .fillMaxWidth()
                .height(15.dp))
            MyAiSpacer(modifier.height(8.dp))
            ShimmerBox(Modifier.width(200.dp).height(15.dp))
            MyAiSpacer(modifier.height(24.dp))

            // Builds two identical stadium-bordered cards, each followed by a 12dp gap, including
            // after the second card.
            repeat(2) {
                Column(
                    modifier = modifier
                        .background(colors.background)
                        .border(1.dp, colors.borderColor, CircleShape)
                        .padding(26.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ShimmerBox(
                            Modifier
                                .width(100.dp)
                                .height(30.dp)
                        )
                        // Both spacers have weight 1f, so they split the width left after the
                        // 100dp, 3dp and 100dp boxes equally. This keeps the thin 3x40dp bar
                        // midway between the two boxes.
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

                MyAiSpacer(modifier.height(12.dp))
            }

            // The border is drawn before the 26dp padding, so the padding falls inside the
            // 6dp-rounded outline.
            Column(
                modifier = modifier
                    .background(colors.background)
                    .border(1.dp, colors.borderColor, RoundedCornerShape(6.dp))
                    .padding(26.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // fillMaxWidth together with CenterHorizontally centers each placeholder across
                // the card's full inner width.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ShimmerBox(
                        Modifier
                            .width(85.dp)
                            .height(64.dp)
                    )

                    MyAiSpacer(Modifier.height(16.dp))

                    ShimmerBox(Modifier.width(200.dp).height(15.dp))

                    MyAiSpacer(Modifier.height(5.dp))

                    ShimmerBox(Modifier.width(200.dp).height(15.dp))

                    MyAiSpacer(Modifier.height(16.dp))

                    // The 40dp corner radius is larger than half of the 48dp height, which gives
                    // the bar fully rounded ends.
                    ShimmerBox(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(40.dp))
                            .height(48.dp)
                    )
                }
            }

            MyAiSpacer(Modifier.height(32.dp))

            // height(114.dp) comes after padding(26.dp), so it limits only the content area. The
            // bordered card is 114 + 2*26 = 166dp tall.
            Column(
                modifier = modifier
                    .background(colors.background)
                    .border(1.dp, colors.borderColor, RoundedCornerShape(6.dp))
                    .padding(26.dp)
                    .height(114.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerBox(Modifier.width(150.dp).height(20.dp))
            }

            MyAiSpacer(Modifier.height(32.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This column has no content. The 20dp horizontal padding lies outside the border,
                // and width(150) includes the inner 26dp padding. The outline is therefore 150dp
                // wide and 2*26 = 52dp tall, and the column takes 190dp of row width.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .background(colors.background)
                        .border(1.dp, colors.borderColor, CircleShape)
                        .width(150.dp)
                        .padding(26.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }

                MyAiSpacer(Modifier.padding(horizontal = 6.dp))

                // A 150x48dp rounded bar sits next to the empty outlined box.
                ShimmerBox(
                    Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .width(150.dp)
                        .height(48.dp)
                )
            }

            MyAiSpacer(Modifier.height(32.dp))

        }

        // This divider sits in the outer column, outside the padded body, so it spans the full
        // width without the 20dp inset.
        ShimmerBox(Modifier
                .fillMaxWidth()
                .height(1.dp)
        )

        Column(
            modifier = modifier
                .background(colors.background)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            MyAiSpacer(Modifier.height(32.dp))

            // Each line's width is 200 - i*50: i = 0, 1, 2 gives 200dp, 150dp and 100dp, a
            // narrowing stack with 4dp gaps.
            for (i in 0 until 3) {
                ShimmerBox(Modifier.width((200f - (i * 50f)).dp).height(15.dp))
                MyAiSpacer(Modifier.height(4.dp))
            }

            MyAiSpacer(Modifier.height(8.dp))

            ShimmerBox(Modifier.width(120.dp).height(15.dp))

            MyAiSpacer(Modifier.height(32.dp))

        }



    }
}

/**
 * The fillMaxWidth passed here also reaches every inner container and spacer that reuses the
 * caller's modifier.
 */
@Preview
@Composable
fun ApplyLeaveShimmerPreview()
{
    ApplyLeaveShimmer(modifier = Modifier.fillMaxWidth())
}
