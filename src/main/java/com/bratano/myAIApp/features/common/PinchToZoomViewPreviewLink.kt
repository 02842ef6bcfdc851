/*
 * Design-time preview that renders the zoom view full screen from a remote image URL, exercising
 * the URL branch.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showSystemUi = true)
@Composable
fun PinchToZoomViewPreviewLink() {
    PinchToZoomView(
        modifier = Modifier.fillMaxSize(),
        imageUrl = "https://cdn.example/content/dam/feedback/3.svg",
    )
}
