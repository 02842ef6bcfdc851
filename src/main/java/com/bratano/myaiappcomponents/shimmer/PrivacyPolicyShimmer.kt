/*
 * Draws a loading placeholder for a privacy-policy screen: a vertically scrollable column on the
 * theme background holding a header placeholder, one 142dp full-width block, then ten padded
 * paragraphs of thin bars.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PrivacyPolicyShimmer(modifier: Modifier) {
    // The background comes before verticalScroll in the chain, so it fills the column's own
    // bounds, and rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .background(
                color = LocalColors.current.background,
                shape = RectangleShape
            )
            .verticalScroll(
                state = rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top header shimmer
        HeaderShimmer()
        ShimmerBox(modifier = Modifier
            .fillMaxWidth()
            .height(142.dp)
        )
        // Ten blocks of ten bars make 100 bars in all, and each block gets 20dp padding on every
        // side.
        repeat(10) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        20.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only bar 0 and bar 9 get extra padding: the first starts 100dp in and the last
                // stops 100dp short, so each block reads like a paragraph.
                repeat(10) { line ->
                    ShimmerBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .then(
                                when (line) {
                                    0 -> Modifier.padding(start = 100.dp)
                                    9 -> Modifier.padding(end = 100.dp)
                                    else -> Modifier
                                }
                            )
                    )
                    // The 2dp gap follows every bar, the last included, so each block is 10 × 12dp
                    // = 120dp tall plus its padding.
                    MyAiSpacer(modifier = Modifier.height(2.dp))
                }
            }
        }
    }
}
@Preview
@Composable
fun PrivacyPolicyShimmerPreview() {
    // The composable takes a modifier with no default, so the preview passes fillMaxWidth.
    PrivacyPolicyShimmer(modifier = Modifier.fillMaxWidth())
}
