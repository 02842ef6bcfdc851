/*
 * Draws a scrollable loading placeholder for a profile screen out of grey ShimmerBox blocks
 * instead of real content. A header image sits behind a Column that holds, from top to bottom, a
 * circular avatar overlapping the header, three text bars, three rounded pill rows, a strip of
 * four small blocks, a two-ended row and a two-by-two grid of cards. Sizes are fixed dp values and
 * none of them depend on data.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ProfileWebViewShimmer(modifier: Modifier = Modifier) {
    // Children of a Box are placed on top of each other in order, so the Column below paints over
    // the header image rather than following it.
    Box (modifier = modifier
        .systemBarsPadding()
        .background(LocalColors.current.background, RectangleShape)
        .verticalScroll(rememberScrollState())
        .fillMaxSize()) {
        // Inside the vertical scroll the height limit is unbounded, so fillMaxSize here only fills
        // the width and height(120.dp) alone sets the header's height.
        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .height(120.dp),
            contentScale = ContentScale.Crop,
            contentDescription = "",

            )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {

            // Avatar placeholder, shifted down to overlap the header image
            ShimmerBox(
                modifier = Modifier
                    .size(112.dp)
                    .offset(y = 60.dp)
                    .zIndex(1f)
                    .align(Alignment.CenterHorizontally)
                    .clip(CircleShape)
                    .border(2.dp, LocalColors.current.gray150, shape = CircleShape)
            )

            // Offset moves only the drawing and not the layout slot, so this spacer follows the
            // avatar's unshifted 112dp. The avatar is drawn down to 60 + 112 = 172dp, while the
            // text bars start at 112 + 50 + 16 + 16 = 194dp, which keeps them below it.
            MyAiSpacer(modifier = Modifier.height(50.dp))


            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(16.dp),
                ) {

                // Three stacked bars with 8dp gaps, 24dp then 16dp tall, centred in the column.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(16.dp)
                ) {
                    ShimmerBox(Modifier
                            .height(24.dp)
                            .width(200.dp).clip(RoundedCornerShape(6.dp)))
                    ShimmerBox(Modifier
                            .height(16.dp)
                            .width(160.dp).clip(RoundedCornerShape(6.dp)))
                    ShimmerBox(Modifier
                            .height(16.dp)
                            .width(220.dp).clip(RoundedCornerShape(6.dp)))
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                ) {

                    // Each 60dp row is clipped with CircleShape, which rounds a wide rectangle
                    // into fully rounded ends. A spacer follows every row, including the last one.
                    repeat(3) {
                        ShimmerBox(
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxSize()
                                .clip(CircleShape)
                        )
                        MyAiSpacer(modifier = Modifier.height(16.dp))
                    }

                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ){
                // Each pass adds an 80dp block and a 16dp spacer, so the strip needs 4 × (80 + 16)
                // = 384dp inside its 16dp side padding.
                repeat(4){
                    ShimmerBox(
                        modifier = Modifier
                            .height(24.dp)
                            .width(80.dp)
                    )
                    MyAiSpacer(modifier = Modifier.width(16.dp))
                }
            }
            MyAiSpacer(modifier = Modifier.height(32.dp))

            // fillMaxSize lets the Row span the full width, and SpaceBetween then pushes its two
            // blocks to opposite edges.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ){
                ShimmerBox(
                    modifier = Modifier
                        .height(32.dp)
                        .width(80.dp)
                )
                ShimmerBox(
                    modifier = Modifier
                        .height(24.dp)
                        .width(80.dp)
                )

            }
            MyAiSpacer(modifier = Modifier.height(32.dp))

            repeat(2)
            {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                ) {
                    // weight(1f) on both cards splits whatever width is left after the spacer
                    // equally between them.
                    repeat(2) {
                        ShimmerBox(
                            modifier = Modifier
                                .height(180.dp)
                                .weight(1f),
                        )
                        // With indices 0 and 1, the spacer is added only after the first card, so
                        // it sits between the two cards and never after the last one. The two grid
                        // rows follow each other with no vertical gap.
                        if (it != 1) {
                            MyAiSpacer(modifier = Modifier.width(16.dp))
                        }
                    }
                }
            }
        }
    }





}


@Composable
@Preview
fun ProfileWebViewShimmerPreview() {
    // Renders the placeholder with the default empty Modifier for the IDE preview.
    ProfileWebViewShimmer()
}
