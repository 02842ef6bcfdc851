/*
 * Draws a fixed-size loading placeholder card: a white, theme-bordered 146 by 131 dp box holding a
 * top-aligned stack of ShimmerBox bars separated by MyAiSpacer gaps, ending in a row of two small
 * bars. It takes no parameters, so every size is fixed here, and the preview below only renders
 * it.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun OodOverViewShimmer(){
    // Size comes before padding, so the 16 dp inset leaves a 114 by 99 dp content area; the
    // stacked heights 8+16+8+10+4+5+8+15 add to 74 dp, so everything fits with 25 dp spare at the
    // bottom.
    Column (
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .border(1.dp, LocalColors.current.borderColor, shape = RoundedCornerShape(6.dp))
            .size(width = 146.dp, height = 131.dp)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        MyAiSpacer(modifier = Modifier.height(8.dp))
        ShimmerBox(modifier = Modifier.size(16.dp))
        MyAiSpacer(modifier = Modifier.height(8.dp))
        ShimmerBox(modifier = Modifier.size(width = 70.dp, height = 10.dp))
        MyAiSpacer(modifier = Modifier.height(4.dp))
        ShimmerBox(modifier = Modifier.size(width = 20.dp, height = 5.dp))
        MyAiSpacer(modifier = Modifier.height(8.dp))
        // The row spans the 114 dp content width, but its two 25 dp bars plus the 4 dp gap take
        // only 54 dp, kept at the start.
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = androidx.compose.ui.Alignment.Top,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
        ) {
            ShimmerBox(
                modifier = Modifier.size(width = 25.dp, height = 15.dp)
            )
            MyAiSpacer(modifier = Modifier.width(4.dp))
            ShimmerBox(
                modifier = Modifier.size(width = 25.dp, height = 15.dp)
            )
        }
    }
}

@Composable
@Preview
fun OodOverViewShimmerPreview() {
    OodOverViewShimmer()
}
