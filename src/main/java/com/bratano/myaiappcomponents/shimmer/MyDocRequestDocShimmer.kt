/*
 * Draws a loading placeholder for a document request screen, made of grey shimmer blocks that
 * stand in for real content until it arrives. The main composable stacks a header, a banner and a
 * padded column, and calls the private chip and card helpers in that order from top to bottom.
 * Nothing holds state except the remembered scroll position.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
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
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun MyDocReqDocShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(LocalColors.current.background,RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()
        // The banner sits outside the 20dp padded column, so it spans the full width while
        // everything below is inset.
        ShimmerBox(modifier = Modifier.fillMaxWidth(1f).height(142.dp))
        Column(modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start){
            MyAiSpacer(Modifier.height(24.dp))
            Row(modifier=Modifier,
                horizontalArrangement= Arrangement.Start,
                verticalAlignment= Alignment.Top){
                // Each pass adds a box and then a weighted spacer, so the three spacers split the
                // leftover width equally and a gap also follows the last box.
                repeat(3){
                    ShimmerBox(Modifier.width(88.dp).height(20.dp))
                    MyAiSpacer(modifier=Modifier.weight(1f))
                }
            }
            MyAiSpacer(Modifier.height(20.5.dp))
            Column(modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // The 230dp-wide, 1dp-high line is centred by the parent's horizontal alignment.
                ShimmerBox(Modifier.width(230.dp).height(1.dp))
                ShimmerBox(Modifier.fillMaxWidth(1f).clip(RoundedCornerShape(3.dp)))
                MyAiSpacer(Modifier.height(24.dp))
                ShimmerFilterChips()
                MyAiSpacer(Modifier.height(24.dp))
                ShimmerCardRow()
                // A 40dp corner radius on a 34dp-high box gives a pill shape, matching the chips
                // above.
                ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(200.dp,34.dp))
                ShimmerFooter(Modifier)
            }

        }

    }
}

@Preview
@Composable
fun MyDocReqDocShimmerPreview(modifier: Modifier = Modifier) {
    MyDocReqDocShimmer( )
}

@Composable
private fun ShimmerCardRow() {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // The rounded card is followed by a 16dp gap before the button placeholder.
            ShimmerBox(Modifier.fillMaxWidth(1f).height(319.dp).clip(RoundedCornerShape(6.dp)))
            MyAiSpacer(Modifier.height(16.dp))
    }
}

@Composable
private fun ShimmerFilterChips() {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Three pills with 12dp gaps take 78 + 108 + 130 + 2 × 12 = 340dp of width.
        listOf(78.dp, 108.dp, 130.dp).forEach { width ->
            ShimmerBox(modifier = Modifier.clip(RoundedCornerShape(40.dp)).size(width,34.dp))
        }
    }
}
