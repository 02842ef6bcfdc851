/*
 * Declares an empty, full-size, padded column and a preview that renders it.
 */
package com.bratano.myaiappcomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun PreviewAirIndiaVariablesTextStyles() {
    TextStylesAirIndiaVariables()
}

@Composable
fun TextStylesAirIndiaVariables() {
    // Fills the space with 16 dp of padding on every side but holds no children, so the preview is
    // blank.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
    }
}
