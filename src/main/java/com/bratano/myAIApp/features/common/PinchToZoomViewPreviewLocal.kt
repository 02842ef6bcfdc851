/*
 * Design-time preview that renders the zoom view full screen from a local drawable resource,
 * exercising the drawableRes branch without a URL.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.R

@Preview(showSystemUi = true)
@Composable
fun PinchToZoomViewPreviewLocal() {
    PinchToZoomView(
        modifier = Modifier.fillMaxSize(),
        drawableRes = R.drawable.whats_new_dummy
    )
}
