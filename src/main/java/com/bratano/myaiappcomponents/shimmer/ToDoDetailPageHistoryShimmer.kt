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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Lays out one placeholder card: a header row (round avatar, two text lines, right-pushed pill), a
 * row of two blocks joined by a short bar, the nested history block, and a right-aligned footer
 * line. The outer Column takes no modifier, so its width comes from its content and the incoming
 * constraints.
 */
@Composable
fun Card(){
    Column(

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        // Background, then border, then padding: the white fill and the 6dp rounded border both
        // cover the full box, and the 16dp padding applies only to the content, so children sit
        // inside the border.
        Column(
            modifier = Modifier
                .background(Color.White, shape = RectangleShape)
                .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            Row(
                Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // The clip wraps the 38dp size below it, so the clip bounds are 38x38 and the
                // block renders as a circle of that diameter.
                ShimmerBox(modifier = Modifier
                    .clip(CircleShape)
                    .size(38.dp))

                // padding(4.dp) pads all four sides, so horizontally this adds 4dp on each side of
                // whatever MyAiSpacer itself measures.
                MyAiSpacer(modifier = Modifier.padding(4.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                    ) {

                    ShimmerBox(modifier = Modifier.size(80.dp, 10.dp))

                    MyAiSpacer(modifier = Modifier.height(4.dp))

                    ShimmerBox(modifier = Modifier.size(90.dp, 10.dp))
                }

                // A weighted spacer takes all leftover row width, which pushes the pill to the
                // row's far end and makes the Row as wide as it is allowed.
                MyAiSpacer(Modifier.weight(1f))

                // A 44dp corner radius is larger than half the 16dp height, so the corners
                // collapse into fully rounded ends and the block reads as a pill.
                ShimmerBox(Modifier.clip(

                        RoundedCornerShape(44.dp)

                    ).width(60.dp).height(16.dp))
            }

            MyAiSpacer(Modifier.height(24.dp))

            Row(
                Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,

                ) {

                // Two 47x33 blocks with a 20x5 bar between them; each padding(start = 4.dp) spacer
                // adds 4dp before the next block.
                ShimmerBox(modifier = Modifier.size(47.dp, 33.dp))

                MyAiSpacer(modifier = Modifier.padding(start = 4.dp))

                ShimmerBox(modifier = Modifier.size(20.dp, 5.dp))

                MyAiSpacer(modifier = Modifier.padding(start = 4.dp))

                ShimmerBox(modifier = Modifier.size(47.dp, 33.dp))
            }

            MyAiSpacer(Modifier.height(24.dp))

            Column(
                modifier = Modifier
                    .background(Color.White, shape = RectangleShape)
                    .border(
                        1.dp,
                        LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                ToDoDetailsHistoryCardShimmer()
            }

            MyAiSpacer(Modifier.height(24.dp))

            // AbsoluteAlignment.Right ignores layout direction, so the footer line stays on the
            // physical right edge in both LTR and RTL layouts. That edge is the card column's
            // width, set by its widest child.
            ShimmerBox(modifier = Modifier
                .align(AbsoluteAlignment.Right)
                .size(80.dp, 10.dp))
        }
    }
}

/**
 * The caller must size this screen through modifier. The background comes before verticalScroll,
 * so it paints the visible viewport rather than scrolling with the content. rememberScrollState
 * keeps the scroll position across recompositions.
 */
@Composable
fun ToDoDetailHistoryShimmer(modifier: Modifier) {

    Column(

        modifier = modifier
            .background(color = LocalColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {

        HeaderShimmer()

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                MyAiSpacer(
                    Modifier
                        .height(20.dp)

                )

                // The insets stack: 20dp from the outer column, 20dp from this Row and 20dp start
                // padding on the first box, so that box begins 60dp from the screen edge.
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,

                    ) {

                    ShimmerBox(Modifier.padding(start = 20.dp).width(88.dp).height(20.dp))
                    // Horizontal padding of 50dp on both sides leaves at least 100dp between the
                    // two 88dp boxes.
                    MyAiSpacer(modifier = Modifier.padding(horizontal = 50.dp))
                    ShimmerBox(Modifier.width(88.dp).height(20.dp))
                }

                MyAiSpacer(
                    Modifier
                        .height(20.dp)
                )

                // Vertical centring puts the 1dp, 3dp and 1dp strips on one midline, so the middle
                // 120dp piece reads as a thicker segment of a single line.
                Row(
                    modifier = Modifier.padding(start = 20.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,

                    ) {
                    ShimmerBox(modifier = Modifier
                        .width(200.dp)
                        .height(1.dp))

                    ShimmerBox(modifier = Modifier
                        .width(120.dp)
                        .height(3.dp))

                    ShimmerBox(Modifier.width(250.dp).height(1.dp))

                }
            }

            MyAiSpacer(
                Modifier
                    .height(32.dp)

            )

            // Two 300dp-wide lines, 20dp and 10dp tall, separated by a 2dp gap.
            ShimmerBox(Modifier.width(300.dp).height(20.dp))

            MyAiSpacer(
                Modifier
                    .height(2.dp)

            )

            ShimmerBox(modifier = Modifier
                .width(300.dp)
                .height(10.dp))

            MyAiSpacer(
                Modifier
                    .height(32.dp)
            )

            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,

                ) {

                // Each pill is 34dp tall, so a 44dp radius exceeds the 17dp half-height and gives
                // fully rounded ends. The 12dp start padding on the spacer separates the 110dp and
                // 130dp pills.
                ShimmerBox(modifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .width(110.dp)
                    .height(34.dp))

                MyAiSpacer(modifier = Modifier.padding(start = 12.dp))

                ShimmerBox(Modifier.clip(

                        RoundedCornerShape(44.dp)

                    ).width(130.dp).height(34.dp))


            }

            MyAiSpacer(
                Modifier
                    .height(32.dp)
            )

            // The card groups hold one, two and three cards; each group sits in its own Column and
            // is separated from the next by a 32dp spacer.
            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                Card()
            }

            MyAiSpacer(
                Modifier
                    .height(32.dp)
            )

            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                // The 24dp spacer follows every card, including the last. Together with the 32dp
                // spacer after the group, that leaves 56dp between groups.
                repeat(2) {
                    Card()
                    MyAiSpacer(Modifier.height(24.dp))
                }
            }

            MyAiSpacer(
                Modifier
                    .height(32.dp)
            )
            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                repeat(3) {
                    Card()
                    MyAiSpacer(Modifier.height(24.dp))
                }


            }
        }
    }
}


/**
 * fillMaxSize gives the scrolling column a bounded height in the preview.
 */
@Preview
@Composable
fun ToDoDetailHistoryShimmerPreview() {
    ToDoDetailHistoryShimmer(Modifier.fillMaxSize())
}


/**
 * Builds the inner history block as three rows, each with a left and a right column kept apart by
 * weighted spacers. fillMaxWidth comes before background and padding, so the white fill spans the
 * full width while the content is inset 24dp on every side.
 */
@Composable
fun ToDoDetailsHistoryCardShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(color = Color.White, shape = RectangleShape)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,


                ) {
                ShimmerBox(modifier = Modifier.size(80.dp, 15.dp))
                MyAiSpacer(modifier = Modifier.height(8.dp))
                ShimmerBox(modifier = Modifier.size(100.dp, 27.dp))

            }
            // This weighted spacer takes the free width, pushing the right column against the
            // row's end.
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                // The column is as wide as its widest child (100dp), so aligning this 80dp box to
                // the right shifts it 20dp and lines up its right edge with the box below.
                ShimmerBox(modifier = Modifier
                    .size(80.dp, 15.dp)
                    .align(AbsoluteAlignment.Right))
                MyAiSpacer(modifier = Modifier.height(8.dp))
                ShimmerBox(modifier = Modifier.size(100.dp, 27.dp))
            }

        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                ShimmerBox(modifier = Modifier.size(80.dp, 27.dp))
            }
            // Two equal weighted spacers split the leftover width evenly, which centres the 50x20
            // block between the 80dp columns.
            MyAiSpacer(modifier = Modifier.weight(1f))

            // CircleShape rounds each corner by half the shorter side, so on this 50x20 box it
            // gives a pill with 10dp-radius ends rather than a circle.
            ShimmerBox(modifier = Modifier
                .clip(CircleShape)
                .width(50.dp)
                .height(20.dp))
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                ShimmerBox(modifier = Modifier
                    .size(80.dp, 27.dp)
                    .align(AbsoluteAlignment.Right))
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                // The leading 4dp spacer drops this column slightly, so its first line lines up
                // closer to the middle pill than to the row top.
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.size(80.dp, 10.dp))
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.size(100.dp, 25.dp))
            }
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                ShimmerBox(modifier = Modifier
                    .clip(CircleShape)
                    .width(50.dp)
                    .height(20.dp))
                MyAiSpacer(modifier = Modifier.height(4.dp))
                // Padding before size reserves 10dp and then 30dp, so the 30dp part spans 10–40dp
                // of the 50dp-wide column and sits centred under the pill.
                ShimmerBox(modifier = Modifier
                    .padding(start = 10.dp)
                    .size(30.dp, 8.dp))
            }
            MyAiSpacer(modifier = Modifier.weight(1f))

            Column(

                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                MyAiSpacer(modifier = Modifier.height(4.dp))
                // As in the first row, the right column is 100dp wide, so the 80x10 line shifts
                // 20dp to share its right edge with the 100x25 block below.
                ShimmerBox(modifier = Modifier
                    .align(AbsoluteAlignment.Right)
                    .size(80.dp, 10.dp))
                MyAiSpacer(modifier = Modifier.height(4.dp))
                ShimmerBox(modifier = Modifier.size(100.dp, 25.dp))
            }
        }

    }
}
