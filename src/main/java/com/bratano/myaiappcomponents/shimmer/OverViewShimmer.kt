/*
 * Draws a fixed layout of grey shimmer blocks shaped like an overview screen, to show while its
 * real content loads. OverViewShimmer builds one Column from top to bottom: a header row, three
 * bordered cards that each hold two SeatDetailInfoShimmer tiles, a section label, six list rows,
 * then two large panels. Every block is a ShimmerBox with hard-coded dp sizes, so the layout reads
 * no data and keeps no state. The caller's modifier sizes the outer Column and gets the theme
 * background. The preview passes fillMaxSize.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun OverViewShimmer(modifier: Modifier) {
    Column(
        modifier = modifier.background( LocalColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
//Header
        Row(
            modifier = Modifier.height(28.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(
                modifier = Modifier
                    .width(120.dp)
                    .fillMaxHeight()
            )
            // The weight(1f) spacer takes all the width the row has left, which pushes the second
            // box against the right edge.
            MyAiSpacer(modifier = Modifier.weight(1f))
            // Padding comes before width in the chain, so the 110dp is measured inside the 20dp
            // inset. The box takes 130dp of row width.
            ShimmerBox(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .width(110.dp)
                    .fillMaxHeight()
            )
        }
        MyAiSpacer(Modifier.height(24.dp))

        // Draws three identical cards; the loop index is not read.
        for (i in 0..2) {
            // The border is set before the padding, so it hugs the card's outer edge and the 16dp
            // padding sits inside it. The chain starts from a fresh Modifier, not the caller's, so
            // each card fills the width of the outer Column.
            var modifier =
                Modifier
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .padding(16.dp)

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ShimmerBox(Modifier.size(20.dp).clip(RoundedCornerShape(6.dp)))
                    ShimmerBox(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(width = 96.dp, height = 20.dp)
                    )


                }
                MyAiSpacer(modifier = Modifier.height(16.dp))
//                SeatInfo
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The two tiles have equal weights, so they split the row width minus the 12dp
                    // gap in half. For example, 328dp of content width gives each tile 158dp.
                    SeatDetailInfoShimmer(modifier = Modifier.weight(1f))
                    MyAiSpacer(modifier = Modifier.width(12.dp))
                    SeatDetailInfoShimmer(modifier = Modifier.weight(1f))
                }

            }
            MyAiSpacer(modifier = Modifier.height(16.dp))
        }

        MyAiSpacer(Modifier.height(48.dp))
        // Here size comes before padding, the reverse of the header's second box. The box stays
        // 200dp wide overall, and the 20dp start inset is taken out of that width.
        ShimmerBox(
            modifier = Modifier
                .size(width = 200.dp, height = 20.dp)
                .padding(start = 20.dp)
        )

        MyAiSpacer(Modifier.height(24.dp))
        // Draws six identical list entries. Each one is an avatar row followed by a row of three
        // label and value pairs.
        for (i in 0..5) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    ShimmerBox(modifier = Modifier.clip(CircleShape).size(38.dp))
                    // This spacer has only start padding, so it adds a 9dp horizontal gap and no
                    // height.
                    MyAiSpacer(
                        modifier = Modifier.padding(start = 9.dp)
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MyAiSpacer(Modifier.height(4.dp))

                        ShimmerBox(Modifier.width(100.dp).height(18.dp))
                        MyAiSpacer(Modifier.height(4.dp))
                        ShimmerBox(Modifier.width(120.dp).height(12.dp))
                        MyAiSpacer(Modifier.height(8.dp))
                        ShimmerBox(Modifier.width(100.dp).height(18.dp))
                    }
                    // Pushes the 24dp square to the right end of the full-width row.
                    MyAiSpacer(modifier = Modifier.weight(1f))
                    ShimmerBox(Modifier.clip(RoundedCornerShape(6.dp)).size(24.dp))
                }
                MyAiSpacer(Modifier.height(24.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Each 80dp pair is followed by its own weight(1f) spacer, so the three
                    // spacers share the leftover width equally. On a 360dp row, 240dp goes to the
                    // pairs and each spacer gets 40dp. The last spacer leaves trailing space after
                    // the third pair.
                    for (i in 0..2) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ShimmerBox(Modifier.width(80.dp).height(12.dp))
                            MyAiSpacer(Modifier.height(8.dp))
                            ShimmerBox(Modifier.width(80.dp).height(18.dp))
                        }
                        MyAiSpacer(modifier = Modifier.weight(1f))
                    }

                }
                MyAiSpacer(Modifier.height(24.dp))

            }

        }

        // Padding comes first, so the box is inset 20dp on each side. The 220dp height applies
        // inside the 60dp top and bottom padding, so the slot is 340dp tall. A 0.dp border width
        // is Compose's hairline, drawn one pixel wide.
        ShimmerBox(Modifier
                .padding(horizontal = 20.dp, vertical = 60.dp)
                .fillMaxWidth()
                .height(220.dp)
                .border(
                    width = 0.dp,
                    color = LocalColors.current.borderColor,
                    shape = RoundedCornerShape(6.dp),
                ).clip(RoundedCornerShape(6.dp)))
        Row(
            modifier =  Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ShimmerBox(Modifier
                    .size(20.dp)
                    .border(
                        width = 0.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp),
                    ).clip(RoundedCornerShape(6.dp)))
            // fillMaxWidth takes the width left after the 20dp square. The 16dp start and 60dp
            // bottom padding then come out of that space, so the visible block stays 220dp tall.
            ShimmerBox(Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, bottom = 60.dp)
                    .height(220.dp)
                    .border(
                        width = 0.dp,
                        color = LocalColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp),
                    ).clip(RoundedCornerShape(6.dp)))


        }

    }

}

@Composable
@Preview
fun OverViewShimmerPreview() {
    OverViewShimmer(Modifier.fillMaxSize())
}

@Composable
fun SeatDetailInfoShimmer(
    modifier: Modifier = Modifier
) {
    // Clipping comes before the border and the background, so both follow the 8dp rounded corners.
    // Padding is applied last, so it insets only the children: 12dp at the top, 8dp at the bottom
    // and nothing at the sides. The children are then centred across the tile's weighted width.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = LocalColors.current.lightGray100,
                shape = RoundedCornerShape(8.dp)
            )
            .background( LocalColors.current.background)
            .padding(
                start = 0.dp, top = 12.dp, end = 0.dp, bottom = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed sizes mean both bars keep their size whatever the tile's width. The centring keeps
        // them in the middle.
        ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 20.dp))
        MyAiSpacer(modifier = Modifier.height(16.dp))
        ShimmerBox(modifier = Modifier.size(width = 41.dp, height = 28.dp))

    }

}
