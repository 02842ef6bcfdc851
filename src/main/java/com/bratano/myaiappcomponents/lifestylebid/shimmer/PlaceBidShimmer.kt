/*
 * Builds a static loading placeholder for the place-bid screen from ShimmerBox shapes under a
 * HeaderShimmer. The outer column fills the screen below the system bars, paints the theme
 * background and scrolls. An inner padded column stacks one pill and two taller pills, then uses a
 * weighted spacer to push a divider and a last pill to its bottom. The only values it reads are
 * theme colors from LocalColors.
 */
package com.bratano.myaiappcomponents.lifestylebid.shimmer

import androidx.compose.foundation.background
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PlaceBidShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(LocalColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderShimmer()

        // weight(1f) gives this column the height left in the outer column after HeaderShimmer.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // RoundedCornerShape corners are clamped to half the shorter side, so 76dp on this
            // 52dp-high box becomes a 26dp radius, a full pill; the same 76dp also rounds the 72dp
            // and 48dp boxes into pills.
            ShimmerBox(Modifier.fillMaxWidth().height(52.dp).clip(RoundedCornerShape(76.dp)))

            Spacer(modifier = Modifier.height(24.dp))

            // Two identical 72dp pills, each followed by a 12dp gap, so this block adds 2 × (72 +
            // 12) = 168dp.
            repeat(2) {
                ShimmerBox(Modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(76.dp)))
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Takes whatever height the inner column has left, so the divider and the last box sit
            // at its bottom instead of right after the pills.
            Spacer(modifier = Modifier.weight(1f))

            HorizontalDivider(color = LocalColors.current.borderColor, thickness = 0.8.dp)

            Spacer(modifier = Modifier.height(24.dp))

            ShimmerBox(Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(76.dp)))

            Spacer(modifier = Modifier.height(40.dp))

        }
    }
}

@Preview
@Composable
fun PlaceBidShimmerPreview(){
    PlaceBidShimmer()
}
