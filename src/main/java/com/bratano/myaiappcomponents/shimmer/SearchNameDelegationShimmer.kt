/*
 * Builds a vertically scrolling loading placeholder out of ShimmerBox shapes under a
 * HeaderShimmer: a full-width rounded bar, then ten identical blocks. Each block is a short line,
 * a row of two lines and a thin divider. Nothing is shared or remembered apart from the scroll
 * state, and the preview renders it at full size.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun SearchNameDelegationShimmer(modifier: Modifier){
    // The caller's modifier sets the size, and verticalScroll lets the ten blocks run past the
    // screen height.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HeaderShimmer()

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The 40 dp corners are more than half the 48 dp height, so Compose clamps them to 24
            // dp and the bar gets fully round ends.
            ShimmerBox(modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(40.dp))
                .height(48.dp))

            MyAiSpacer(modifier = Modifier.height(24.dp))

            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Each block is 15 + 6 + 15 + 17 + 24 = 77 dp tall, so ten blocks come to about
                // 770 dp.
                repeat(10){
                    ShimmerBox(modifier = Modifier.size(width = 150.dp, height = 15.dp))

                    MyAiSpacer(modifier = Modifier.height(6.dp))
                    Row (
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        ShimmerBox(modifier = Modifier.size(width = 200.dp, height = 15.dp))

                        // Only start padding is set, so this spacer adds an 11 dp horizontal gap
                        // and no height.
                        MyAiSpacer(modifier = Modifier.padding(start = 11.dp))

                        ShimmerBox(modifier = Modifier.size(width = 100.dp, height = 15.dp))
                    }

                    // Padding comes before height, so the divider is 1 dp drawn 16 dp below the
                    // row, 17 dp in total.
                    ShimmerBox(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .height(1.dp))

                    MyAiSpacer(modifier = Modifier.height(24.dp))
                }
            }

        }

    }
}

@Preview
@Composable
fun SearchNameDelegationShimmerPreview(){
    SearchNameDelegationShimmer(modifier = Modifier.fillMaxSize())
}
