/*
 * Draws a loading placeholder for a travel destination chooser out of grey shimmer shapes instead
 * of real content. A header shimmer sits on top, and below it a padded, themed, scrollable column
 * holds a rounded search-bar block and six rows with two circle-and-label placeholders each. The
 * caller's modifier is applied to that inner content column.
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
import androidx.compose.foundation.shape.CircleShape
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
fun ChooseTravelDestinationShimmer(
    modifier: Modifier
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header sits outside the scrolling column, so it stays in place while the placeholder
        // list scrolls under it.
        HeaderShimmer()
        // Content area
        Column(
            modifier = modifier
                .background(color = LocalColors.current.background, RectangleShape)
                .padding(20.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Search bar shimmer
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(40.dp))
                    .height(48.dp)

            )

            MyAiSpacer(Modifier.height(24.dp))
            //top destination card shimmer
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .padding(horizontal = 42.dp)
            ) {
                // Six rows of two items show twelve placeholders. Each row, the last one included,
                // is followed by a 40dp gap.
                repeat(6) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ChooseTravelDestinationShimmerItem()
                        // The weighted spacer takes the row's leftover width, so the two items are
                        // pushed to opposite sides of the 42dp-inset column.
                        MyAiSpacer(Modifier.weight(1f))
                        ChooseTravelDestinationShimmerItem()
                    }
                    MyAiSpacer(Modifier.height(40.dp))
                }
            }
        }
    }
}

@Composable
fun ChooseTravelDestinationShimmerItem(){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping to a circle before sizing gives a 60dp round block in the place of an image.
        ShimmerBox(
            Modifier
                .clip(CircleShape)
                .size(60.dp)
        )
        MyAiSpacer(Modifier.height(16.dp))
        // A flat 60 by 15dp bar under the circle stands in for a one-line label.
        ShimmerBox(
            Modifier
                .size(60.dp, 15.dp)
        )

    }
}

@Composable
@Preview
fun ChooseTravelDestinationShimmerPreview() {
    // The preview fills the whole frame, so the scrolling area can be seen at full size.
    ChooseTravelDestinationShimmer(Modifier.fillMaxSize())
}
