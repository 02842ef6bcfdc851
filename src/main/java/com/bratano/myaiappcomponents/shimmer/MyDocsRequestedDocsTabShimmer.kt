/*
 * Lays out a loading skeleton for the requested-docs tab. A padded column on the theme background
 * stacks a pill-shaped header, a row of three tab pills and the card placeholder from
 * MyDocsCardComponentShimmer, with 24dp spacers between them. Each pill is a ShimmerBox clipped to
 * a 40dp corner radius, which gives fully rounded ends at these heights.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The modifier defaults to Modifier, so the preview can omit it. It is applied before the themed
 * background and the 24dp padding.
 */
@Composable
fun MyDocsRequestedDocsTabShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Header placeholder
        ShimmerBox(
            Modifier
                .clip(RoundedCornerShape(40.dp))
                .size(200.dp, 50.dp)
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Tab placeholders
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The first tab is narrower than the rest: 60dp, plus two 120dp pills, plus two 12dp
            // gaps from spacedBy, comes to 324dp in the full-width row.
            ShimmerBox(
                Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .size(60.dp, 34.dp)
            )

            // repeat(2) emits two identical 120 by 34dp pills after the short first tab.
            repeat(2) {
                ShimmerBox(
                    Modifier
                        .clip(RoundedCornerShape(40.dp))
                        .size(120.dp, 34.dp)
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Card placeholder
        MyDocsCardComponentShimmer(
            modifier = Modifier
        )
    }
}
@Preview
@Composable
fun MyDocsRequestedDocsTabShimmerPreview() {
    MyDocsRequestedDocsTabShimmer()
}
