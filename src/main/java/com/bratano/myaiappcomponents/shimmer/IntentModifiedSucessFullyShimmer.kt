/*
 * Builds a loading placeholder out of ShimmerBox blocks that stand in for a screen's content. A
 * header shimmer comes first, then a padded column that holds a centred circle, a title bar, a row
 * of three small blocks, a trip card shimmer and a wide rounded bar.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun IntentModifiedSuccessFully() {
    val colors = LocalColors.current

    Column(modifier = Modifier) {
        // The header sits outside the padded column, so it gets neither the 20.dp padding nor this
        // column's background.
        HeaderShimmer()
        Column(
            modifier = Modifier.background(colors.background).padding(20.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(modifier = Modifier
                    .clip(CircleShape)
                    .size(100.dp))
            }
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // The fixed width from fillMaxWidth overrides the 50.dp width, so this bar spans the
            // column and is 20.dp tall.
            ShimmerBox(modifier = Modifier.fillMaxWidth().size(50.dp, 20.dp))
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // This row has no width modifier, so it only wraps its children and Arrangement.Center
            // has no spare room to centre them in.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(modifier = Modifier.size(50.dp, 20.dp))
                // The start padding turns this spacer into a 4.dp horizontal gap between the
                // blocks.
                MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                ShimmerBox(modifier = Modifier.size(12.dp))
                MyAiSpacer(modifier = Modifier.padding(start = 4.dp))
                ShimmerBox(modifier = Modifier.size(50.dp, 20.dp))
            }
            MyAiSpacer(modifier = Modifier.height(16.dp))
            UpcomingTripsCardShimmer(
                modifier = Modifier
            )
            MyAiSpacer(modifier = Modifier.height(60.dp))
            // A 60.dp radius is more than half of the 68.dp height, so the corners shrink to fit
            // and the bar gets fully rounded ends.
            ShimmerBox(modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(60.dp)).height(68.dp))
        }

    }

}

@Preview
@Composable
fun IntentModifiedSuccessFullyPreview() {
    IntentModifiedSuccessFully()
}
