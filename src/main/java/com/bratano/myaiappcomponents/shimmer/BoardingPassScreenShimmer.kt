/*
 * Renders a scrollable loading placeholder with a header, two pill-shaped chip placeholders and
 * ten tall rounded card placeholders, separated by fixed spacers. The Column has to scroll because
 * the cards alone take 10 × (308 + 24) = 3320dp, far more than a screen. It paints the theme
 * background over whatever background the caller's modifier sets.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Preview
@Composable
fun BoardingPassScreenPreview() {
    // The white background is drawn under the Column's themed background, so it only shows where
    // the theme color is not opaque.
    BoardingPassScreenShimmer(modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape))
}

@Composable
fun BoardingPassScreenShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.background(
            LocalColors.current.background,
            RectangleShape
        )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        HeaderShimmer()

        MyAiSpacer(modifier = Modifier.height(12.dp))

        ShimmerFilterChips()

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Placeholder cards, each followed by a spacer
        repeat(10) {
            // Padding comes before fillMaxWidth, so each card is the parent width minus 40dp. The
            // clip then rounds the corners of the 308dp box.
            ShimmerBox(Modifier.padding(
                    horizontal = 20.dp
                ).fillMaxWidth(1f).height(308.dp).clip(RoundedCornerShape(6.dp)))
            MyAiSpacer(modifier = Modifier.height(24.dp))
        }
    }

}

@Composable
private fun ShimmerFilterChips() {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Two chips of 119dp and 147dp with a 12dp gap take 278dp, laid out from the start of the
        // row.
        listOf(119.dp, 147.dp).forEach { width ->
            ShimmerBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(width = width, height = 34.dp)
            )
        }


    }
}
