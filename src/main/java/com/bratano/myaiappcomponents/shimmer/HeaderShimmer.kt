/*
 * Draws a loading placeholder for a header. It stacks an 18dp spacer, a row holding a 24dp square
 * box and a 98 by 25dp box, another 18dp spacer, and a full-width 2dp box that reads as a divider
 * line.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun HeaderShimmer() {


    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        MyAiSpacer(Modifier.height(18.dp))

        // The background is set before the padding, so the theme colour also fills the 16dp insets
        // on each side.
        Row(
            Modifier
                .background(LocalColors.current.background, RectangleShape)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            ShimmerBox(Modifier
                    .size(24.dp)
            )

            // Padding on the spacer gives it 16dp of width inside the row, which becomes the gap
            // between the two boxes.
            MyAiSpacer(Modifier.padding(start = 16.dp))

            ShimmerBox(Modifier.size(98.dp, 25.dp),)
        }

        MyAiSpacer(Modifier.height(18.dp))

        // fillMaxWidth fixes the width first, so size(2.dp) only sets the height and the box spans
        // the whole column.
        ShimmerBox(Modifier
            .fillMaxWidth(1f)
            .size(2.dp),)

    }
}

@Composable
@Preview
fun HeaderShimmerPreview() {
    HeaderShimmer()
}
