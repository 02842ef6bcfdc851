/*
 * Draws a loading placeholder for search results from fixed-size shimmer bars: each entry has two
 * stacked bars on the left, a short bar at the right, then a thin full-width divider bar, with
 * spacers setting every gap; a preview hosts it in a Column.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

// Shimmer placeholder of ten search result rows, each followed by a divider
@Composable
fun GlobalSearchShimmer(modifier: Modifier = Modifier) {
    // Entries are emitted as siblings with no enclosing layout, so they stack only inside a
    // caller's Column; each is 34dp of bars plus 44dp of spacing and divider, 780dp for ten.
    repeat(10) {
        Row(modifier = modifier
            .background(LocalColors.current.background,RectangleShape),horizontalArrangement =
            Arrangement.Center, verticalAlignment =
            Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
                Alignment.Start) {
                ShimmerBox(Modifier.size(width = 100.dp, height = 15.dp))
                MyAiSpacer(Modifier.height(4.dp))
                ShimmerBox(Modifier.size(width = 200.dp, height = 15.dp))
            }
            // Takes the width left after the column and the 50dp bar, pushing that bar to the
            // row's end.
            MyAiSpacer(Modifier.weight(1f))
            ShimmerBox(Modifier.size(width = 50.dp, height = 15.dp))
        }
        MyAiSpacer(Modifier.height(16.dp))
        ShimmerBox(Modifier.fillMaxWidth().height(2.dp))
        MyAiSpacer(Modifier.height(26.dp))
    }
}
@Preview
@Composable
fun ShowGlobalSearchShimmer(){

    Column { GlobalSearchShimmer() }
}
