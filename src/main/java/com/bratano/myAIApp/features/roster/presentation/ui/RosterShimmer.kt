/*
 * Draws grey placeholder skeletons in Jetpack Compose that stand in for the roster screen, roster
 * cards, crew cards, crew details and an avatar group while data loads. Each composable stacks
 * fixed-size ShimmerBox placeholders in Rows and Columns, separated by MyAiSpacer gaps, and uses
 * weight and alignment modifiers to mimic the real layout. Two of them nest others:
 * CrewDetailsShimmer ends with CrewCardShimmer, and RosterShimmer ends with RosterCardShimmer
 * followed by ShimmerFooter. No state is shared beyond reading localColors.current for border and
 * background colours, so the composables can be called in any order.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.ShimmerBox
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.ShimmerFooter
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Shimmer loading skeleton for [CrewCard].
 */
@Composable
fun CrewCardShimmer(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained before fillMaxSize, so callers can add padding or other
    // modifiers but cannot shrink the column below the space it is offered.
    Column(
        modifier              = modifier.fillMaxSize(),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {

        // Four identical card skeletons are drawn, each followed by a 30 dp gap. The heights
        // passed inside one card add up to 317 dp: 32 + 80 + 30 + 24 + 5 + 2×21 + 24 + 2×28 + 24.
        repeat(4) {
            // The border is drawn before the padding is applied, so it follows the card's outer
            // edge while the placeholders sit 24 dp inside it on both sides.
            Column(
                modifier              = Modifier
                    .fillMaxWidth()
                    .background(Color.White, shape = RectangleShape)
                    .border(
                        width  = 1.dp,
                        color  = localColors.current.borderColor,
                        shape  = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 24.dp),
                verticalArrangement   = Arrangement.Top,
                horizontalAlignment   = Alignment.Start,
            ) {
                /* ── Avatar placeholder ──────────────────────────────── */
                ShimmerBox(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .size(80.dp)
                        .clip(CircleShape)
                )

                // Padding comes before size on the avatar, so its slot is 112 dp tall, with a 32
                // dp top margin above an 80 dp circle, before this 30 dp gap.
                MyAiSpacer(modifier = Modifier.height(30.dp))

                /* ── Role chip placeholder ───────────────────────────── */
                ShimmerBox(
                    modifier = Modifier
                        .height(24.dp)
                        .width(130.dp)
                        .clip(RoundedCornerShape(20.dp))
                )

                /* ── Bold name lines ─────────────────────────────────── */
                MyAiSpacer(modifier = Modifier.height(5.dp))
                // Two stacked 130×16 dp bars, each followed by a 5 dp gap, so this block is 42 dp
                // tall.
                repeat(2) {
                    ShimmerBox(
                        modifier = Modifier.height(16.dp).width(130.dp)
                    )
                    MyAiSpacer(modifier = Modifier.height(5.dp))
                }

                /* ── Two rows of two placeholders ────────────────────── */
                MyAiSpacer(modifier = Modifier.height(24.dp))
                repeat(2) {
                    Row(
                        modifier              = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // SpaceBetween with two children pins one 110 dp bar to each edge of the
                        // full-width row and leaves the leftover width between them.
                        repeat(2) {
                            ShimmerBox(
                                modifier = Modifier
                                    .height(16.dp)
                                    .width(110.dp)
                            )
                        }
                    }
                    // The 12 dp gap follows every row, including the last, so each row slot is 28
                    // dp tall.
                    MyAiSpacer(modifier = Modifier.height(12.dp))
                }

                MyAiSpacer(modifier = Modifier.height(24.dp))
            }
            MyAiSpacer(modifier = Modifier.height(30.dp))

        }

    }
}

/**
 * Shimmer loading skeleton for [CrewDetailsScreen].
 */
@Composable
fun CrewDetailsShimmer(
    modifier : Modifier = Modifier,
) {
    // verticalScroll gives the column unbounded height, so fillMaxSize only fills the width here;
    // the column grows with its content and scrolls when it runs past the screen.
    Column(
        modifier            = modifier.then(Modifier.fillMaxSize())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A 24 dp square sits at the top-left, followed by a full-width 35 dp bar.
        ShimmerBox(
            modifier = Modifier.size(24.dp),

            )
        MyAiSpacer(modifier = Modifier.height(32.dp))


        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(35.dp),

            )
        MyAiSpacer(modifier = Modifier.height(32.dp))

        // wrapContentWidth sizes the row to its children. Each pill is 90 dp plus a trailing 16 dp
        // spacer, so the row is 2 × 106 = 212 dp wide, including a gap after the second pill.
        Row(
            modifier = Modifier
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment     = Alignment.CenterVertically
        ) {
            repeat(2) {

                ShimmerBox(
                    modifier = Modifier
                        .width(90.dp)
                        .height(34.dp)
                        .clip(shape = RoundedCornerShape(30.dp))

                )
                MyAiSpacer(modifier = Modifier.width(16.dp))
            }
        }

        MyAiSpacer(modifier = Modifier.height(32.dp))

        // Inside the scrolling parent the max height is unbounded, so CrewCardShimmer's
        // fillMaxSize cannot fill the height, and its four cards take only their content height.
        CrewCardShimmer()
    }
}


/**
 * Shimmer loading skeleton for [RosterCard].
 */
@Composable
fun RosterCardShimmer(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer column, so anything the caller adds wraps both the
    // 24 dp top gap and the bordered card.
    Column(
        modifier              = modifier,
    ) {

        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The padding is applied after the border, so every placeholder sits 24 dp inside the
        // border on all four sides.
        Column(
            modifier = Modifier
                .background(Color.White, shape = RectangleShape)
                .border(
                    width  = 1.dp,
                    color  = localColors.current.borderColor,
                    shape  = RoundedCornerShape(6.dp)
                )
                .padding(24.dp),
        ) {
            /* ── 38×38 avatar placeholder row ────────────────────── */
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment     = Alignment.CenterVertically
            ) {

                // The clip is placed before size, but the clip still takes the 38 dp bounds, so
                // the result is a 38 dp circle.
                ShimmerBox(
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .size(38.dp),
                )
                // The spacer's only dimension is its 9 dp start padding, which forms the
                // horizontal gap between the avatar and the label bar.
                MyAiSpacer(modifier = Modifier.padding(start = 9.dp))

                ShimmerBox(
                    modifier = Modifier
                        .width(60.dp)
                        .height(20.dp),
                )

                // A weighted child in a row with bounded width makes the row take the full width.
                // This spacer takes whatever is left after the fixed boxes, which pushes the 52×24
                // pill to the right edge.
                MyAiSpacer(modifier = Modifier.weight(1f))

                ShimmerBox(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(44.dp))
                        .width(52.dp)
                        .height(24.dp),
                )

            }

            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier              = Modifier,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(modifier = Modifier) {
                    ShimmerBox(
                        modifier = Modifier.size(80.dp, 15.dp),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier.size(100.dp, 27.dp),
                    )
                }

                // Both columns are 100 dp wide because the widest child sets the column width. The
                // weighted spacer between them pushes the second column to the right edge.
                MyAiSpacer(
                    modifier = Modifier.weight(1f),
                )

                Column(modifier = Modifier) {
                    ShimmerBox(
                        modifier = Modifier
                            .size(80.dp, 15.dp)
                            .align(AbsoluteAlignment.Right),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier.size(100.dp, 27.dp),
                    )
                }
            }

            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier              = Modifier,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(modifier = Modifier) {
                    ShimmerBox(
                        modifier = Modifier.size(80.dp, 27.dp),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    // Three 10 dp lines, each followed by a 4 dp gap, add 42 dp under the 27 dp
                    // header box.
                    repeat(3) {
                        ShimmerBox(
                            modifier = Modifier.size(100.dp, 10.dp),
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                }

                MyAiSpacer(modifier = Modifier.weight(1f))

                // Two weight(1f) spacers flank this pill and split the leftover width equally, so
                // the 30×20 pill sits midway between the two side columns.
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(30.dp)
                        .height(20.dp),
                )

                MyAiSpacer(modifier = Modifier.weight(1f))

                Column(modifier = Modifier) {
                    ShimmerBox(
                        modifier = Modifier
                            .size(80.dp, 27.dp)
                            .align(AbsoluteAlignment.Right),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    // This column repeats the left one, but its header is aligned right, matching
                    // the mirrored layout used in the first row.
                    repeat(3) {
                        ShimmerBox(
                            modifier = Modifier.size(100.dp, 10.dp),
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                }
            }

            MyAiSpacer(modifier = Modifier.height(36.dp))

            Row(
                modifier              = Modifier,
                horizontalArrangement = Arrangement.Start,
            ) {
                Column(modifier = Modifier) {
                    // The third row reverses the order of the first two. Small lines come first
                    // and the 27 dp box sits at the bottom.
                    repeat(3) {
                        ShimmerBox(
                            modifier = Modifier.size(100.dp, 10.dp),
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                    ShimmerBox(
                        modifier = Modifier.size(100.dp, 27.dp),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }

                MyAiSpacer(modifier = Modifier.weight(1f))

                // With CenterHorizontally, the 30 dp box is centred under the 60 dp pill, 15 dp in
                // from each side.
                Column(
                    modifier            = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    ShimmerBox(
                        modifier = Modifier
                            .clip(CircleShape)
                            .width(60.dp)
                            .height(20.dp),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                    ShimmerBox(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .width(30.dp)
                            .height(20.dp),
                    )
                }

                // This is the second of the two equal weights, so the centre column stays midway
                // between the side columns.
                MyAiSpacer(modifier = Modifier.weight(1f))

                Column(modifier = Modifier) {
                    repeat(3) {
                        ShimmerBox(
                            modifier = Modifier.size(100.dp, 10.dp),
                        )
                        MyAiSpacer(modifier = Modifier.height(4.dp))
                    }
                    ShimmerBox(
                        modifier = Modifier.size(100.dp, 27.dp),
                    )
                    MyAiSpacer(modifier = Modifier.height(4.dp))
                }
            }

            MyAiSpacer(modifier = Modifier.height(20.dp))

            // A 50×15 dp label sits alone on the left, between gaps of 20 dp and 24 dp.
            ShimmerBox(
                modifier = Modifier.size(50.dp, 15.dp),
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier              = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment     = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .clip(CircleShape)
                        .width(60.dp)
                        .height(30.dp),
                )

                // The weighted spacer takes up all the spare width. Arrangement.Center then has
                // nothing left to distribute, so the two boxes sit at opposite ends.
                MyAiSpacer(modifier = Modifier.weight(1f))

                ShimmerBox(
                    modifier = Modifier.size(100.dp, 15.dp),
                )
            }
        }
    }
}


/**
 * Lays out the full roster screen skeleton in one scrolling column: a top bar, a full-width
 * banner, pills and controls, a row of tabs, a divider, and then one roster card and the footer.
 */
@Composable
fun RosterShimmer(modifier: Modifier = Modifier) {

    // statusBarsPadding comes before background, so the status bar inset is not painted white.
    // verticalScroll comes last, so the padding and background stay fixed while the content inside
    // scrolls.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .background(localColors.current.white, shape = RectangleShape)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement   = Arrangement.Top,
        horizontalAlignment   = Alignment.Start,
    ) {
        // fillMaxWidth fixes the row's width before size(64.dp) applies, so size can only set the
        // height. The result is a bar that is 64 dp tall and spans the width minus 40 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .size(64.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .shimmerLoadingAnimation()
            )
            // The padding is applied before the shimmer modifier, so the shimmer covers only 168 ×
            // 24 dp (200 − 2 × 16). The 16 dp start padding also serves as the gap after the 24 dp
            // square.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .width(200.dp)
                    .padding(horizontal = 16.dp)
                    .shimmerLoadingAnimation()
            )
        }

        // This block has no horizontal padding, so the 142 dp banner spans edge to edge, unlike
        // the padded sections around it.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(142.dp)
        )

        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        ) {
            ShimmerBox(
                modifier = Modifier.width(100.dp).height(20.dp)
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .size(93.dp, 34.dp)
                )
                // The spacer's horizontal padding of 6 dp on each side makes a 12 dp gap. The
                // centred group is therefore 93 + 12 + 93 = 198 dp wide.
                MyAiSpacer(modifier = Modifier.padding(horizontal = 6.dp))
                ShimmerBox(
                    modifier = Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .size(93.dp, 34.dp)
                )
            }

            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                ShimmerBox(modifier = Modifier.size(20.dp))
                MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
                ShimmerBox(modifier = Modifier.width(100.dp).height(20.dp))
                MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
                ShimmerBox(modifier = Modifier.size(20.dp))
                // The weighted spacer splits this row in two. The first three boxes stay at the
                // start, and the last three are pushed to the end.
                MyAiSpacer(modifier = Modifier.weight(1f))
                ShimmerBox(modifier = Modifier.width(100.dp).height(20.dp))
                MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
                ShimmerBox(modifier = Modifier.size(20.dp))
                MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
                ShimmerBox(modifier = Modifier.size(10.dp, 20.dp))
            }

            MyAiSpacer(modifier = Modifier.height(16.dp))
        }

        Row(
            modifier = Modifier.padding(start = 20.dp),
        ) {
            // Each tab takes 88 dp plus a 20 dp trailing spacer, so the four tabs need 432 dp
            // beyond the 20 dp start padding.
            repeat(4) {
                ShimmerBox(modifier = Modifier.width(88.dp).height(20.dp))
                MyAiSpacer(modifier = Modifier.padding(start = 20.dp))
            }
        }

        MyAiSpacer(modifier = Modifier.height(20.5.dp))

        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(modifier = Modifier.width(100.dp).height(3.dp))
            ShimmerBox(modifier = Modifier.fillMaxWidth().height(1.dp))
        }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            // One roster card skeleton is shown, followed by the shared footer placeholder.
            RosterCardShimmer()
            ShimmerFooter()
        }

    }

}


/**
 * Shimmer placeholder for a group of overlapping avatars.
 */
@Composable
fun AvatarGroupShimmer() {
        // spacedBy with −16 dp overlaps each 38 dp circle with the one before it by 16 dp, so the
        // three avatars span 3 × 38 − 2 × 16 = 82 dp. Later circles are drawn on top of earlier
        // ones.
        Box(modifier = Modifier) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(-16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Three overlapping avatar placeholders
                repeat(3) {
                    ShimmerBox(
                        modifier = Modifier
                            .clip(shape = CircleShape)
                            .size(38.dp)
                    )
                }
            }
        }
}


/**
 * Preview of [RosterShimmer].
 */
@Composable
private fun RosterShimmerPreview() {
    // Passing a bare Modifier renders the skeleton with nothing added to the modifier chain.
    RosterShimmer(Modifier)
}
