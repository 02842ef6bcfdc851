/*
 * Draws a fixed loading skeleton for a request screen from ShimmerBox placeholders and MyAiSpacer
 * gaps. MyDocShimmerNewRequest puts HeaderShimmer above a padded column. That column holds three
 * tab-sized bars, an indicator line, filter chips, four cards and ShimmerFooter. The private
 * helpers take no parameters and hold no state, so only the caller's modifier varies the layout.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun MyDocShimmerNewRequest(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(LocalColors.current.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderShimmer()
        Column(
            modifier = modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiSpacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                repeat(3) {
                    ShimmerBox(Modifier.width(88.dp).height(20.dp))
                    // Weighted spacers split the leftover width equally. On a 360dp row the 264dp
                    // of bars leave 96dp, giving three 32dp gaps, with the last after the third
                    // bar.
                    MyAiSpacer(modifier = Modifier.weight(1f))
                }
            }

            MyAiSpacer(modifier = Modifier.height(20.5.dp))

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ShimmerBox(
                    modifier = Modifier
                        .width(100.dp)
                        .height(3.dp)

                )
                // Measured after the 100dp bar, fillMaxWidth takes only the width left in the row,
                // and centred alignment puts this 1dp line at the middle of the 3dp bar.
                ShimmerBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                )
            }

            MyAiSpacer(modifier = Modifier.height(24.dp))

            ShimmerFilterChips()

            MyAiSpacer(modifier = Modifier.height(24.dp))

            ShimmerCardRow()

            ShimmerFooter(modifier = modifier)

        }
    }
}


@Preview
@Composable
fun MyDocShimmerNewRequestShimmerPreview() {
    MyDocShimmerNewRequest(modifier = Modifier.fillMaxSize())
}


@Composable
private fun ShimmerCardRow() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Four 319dp cards plus four 16dp gaps need 1340dp of height.
        repeat(4) {
            ShimmerBox(Modifier
                    .fillMaxWidth()
                    .height(319.dp).clip(RoundedCornerShape(6.dp)))
            MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }

}

@Composable
private fun ShimmerFilterChips() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Three widths plus two 12dp gaps make a 340dp row; a 40dp radius exceeds half the 34dp
        // height, so the chip ends render fully round.
        listOf(130.dp, 108.dp, 78.dp).forEach { w ->
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(w, 34.dp)
            )
        }
    }
}
