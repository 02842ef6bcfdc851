/*
 * Draws a loading placeholder shaped like a document card, with fixed-size ShimmerBox blocks
 * standing in for a logo, a pill, a title, two label and value pairs, a detail pair and a footer.
 * The outer Column sets the card's background, rounded border and shimmer modifier. Weighted
 * MyAiSpacer items in the rows push the blocks after them to the right edge. Each box is sized in
 * dp, so only the card's width changes with the caller's modifier.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun MyDocsCardComponentShimmer(modifier : Modifier = Modifier) {
// Reading the composition local here makes the background and border follow whichever theme colors
// are provided above this composable.
val colors=localColors.current
    // Padding comes last in the chain, so the border and the shimmer modifier cover the whole
    // card, including the 24dp inset around the content.
    Column(
        modifier =modifier
            .background(colors.background, shape = RectangleShape)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, colors.borderColor, RoundedCornerShape(6.dp))
            .shimmerLoadingAnimation(true)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            //logo
            ShimmerBox(modifier= Modifier
                .clip(CircleShape)
                .size(40.dp))
            // The weighted spacer takes whatever width is left after the 40dp logo and the 80dp
            // pill, so the row spans the card's inner width and the pill ends flush right.
            MyAiSpacer(modifier = Modifier.weight(1f))
            ShimmerBox(Modifier
                    .clip(RoundedCornerShape(44.dp)).width(80.dp).height(24.dp))
        }
        MyAiSpacer(Modifier.height(17.dp))
        ShimmerBox(modifier= Modifier
            .size(width = 150.dp, height = 27.dp))

        MyAiSpacer(Modifier.height(20.dp))

        // For example, if the card is 328dp wide, the inner width is 328 - 48 = 280dp, and the two
        // 100dp columns leave 80dp for the weighted spacer between them.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ){
            Column(modifier=Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                ShimmerBox(modifier= Modifier
                        .size(width = 60.dp, height = 15.dp)
                )
                MyAiSpacer(Modifier.height(4.dp))

                ShimmerBox(modifier= Modifier
                    .size(width =100.dp, height = 25.dp))
            }
            MyAiSpacer(modifier = Modifier.weight(1f))
            Column(modifier=Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                ShimmerBox(modifier= Modifier
                    .size(width = 60.dp, height = 15.dp).align(AbsoluteAlignment.Right)
                )
                MyAiSpacer(Modifier.height(4.dp))

                ShimmerBox(modifier= Modifier
                    .size(width = 100.dp, height = 25.dp))
            }
        }
        MyAiSpacer(Modifier.height(20.dp))

        Column(modifier=Modifier ,verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            ShimmerBox(modifier= Modifier
                .size(width = 120.dp, height = 15.dp)
            )
            MyAiSpacer(Modifier.height(8.dp))

            ShimmerBox(modifier= Modifier
                .size(width = 50.dp, height = 25.dp))
        }
        MyAiSpacer(Modifier.height(32.dp))
        // This aligns against the outer Column, putting the footer box at the right edge of the
        // padded content whatever the layout direction.
        ShimmerBox(modifier=Modifier
            .size(width = 80.dp, height = 15.dp).align(AbsoluteAlignment.Right))
    }
}
@Composable
@Preview
fun MyDocsCardComponentShimmerPreview() {
    // fillMaxWidth gives the card a bounded width, which the weighted spacers then fill.
    MyDocsCardComponentShimmer(Modifier.fillMaxWidth().padding(16.dp))
}
