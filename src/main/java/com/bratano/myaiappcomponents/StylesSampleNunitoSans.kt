/*
 * Lays out a column that fills the screen inside 16 dp of padding, stacks from the top and aligns
 * to the start edge, and the preview function renders it.
 */
package com.bratano.myaiappcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun PreviewStylesSampleNunitoSans() {
    StylesSampleNunitoSans()
}

@Composable
fun StylesSampleNunitoSans() {
    // With an empty content block, the column only takes up space and draws nothing.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
    }
}
