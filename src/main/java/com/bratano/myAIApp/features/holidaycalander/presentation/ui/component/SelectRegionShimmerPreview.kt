/*
 * Shows the loading skeleton filling all available space, so it can be viewed on its own.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun SelectRegionShimmerPreview() {
    // The white background is applied first, so it shows in the system-bar inset areas outside the
    // theme background.
    SelectRegionShimmer(modifier = Modifier.fillMaxSize().background(shape = RectangleShape, color = Color.White))
}
