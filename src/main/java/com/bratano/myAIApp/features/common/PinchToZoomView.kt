/*
 * Shows one image, from a URL or a drawable resource, that can be pinched to zoom between 1x and
 * 4x, dragged while zoomed, and double-tapped to go from 1x to 2x or back to 1x. Both gesture
 * handlers write the shared scale and offset state, which the graphics layer reads to scale and
 * move the whole box.
 */
package com.bratano.myAIApp.features.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bratano.myaiappcomponents.common.MyAiAsyncImage

/**
 * If both imageUrl and drawableRes are given, the URL wins; with neither, the box draws nothing
 * but still takes gestures.
 */
@Composable
fun PinchToZoomView(modifier: Modifier, imageUrl: String? = null, @DrawableRes drawableRes: Int? = null) {
    var scale by remember { mutableFloatStateOf(1f) }
    // Offsets are pixels that the pinch handler keeps within the overhang allowed by the current
    // scale, so they are 0 at 1x.
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTransformGestures { _, pan, zoom, _ ->
                    // Requested scale before clamping to the allowed zoom range
                    val newScale = scale * zoom
                    // For example, 3.5 × 1.2 = 4.2 becomes 4.
                    scale = newScale.coerceIn(1f, 4f)

                    //Maintain Center
                    val centerX = (size.width / 2 - offsetX) * (newScale / scale - 1)
                    // Since scale is already clamped, newScale / scale is 1 and this term is 0
                    // unless clamping occurred; below 1x, e.g. newScale 0.8, the factor is -0.2.
                    val centerY = (size.height / 2 - offsetY) * (newScale / scale - 1)

                    // size.width / 2 is integer division; a width of 1000 at scale 2 allows
                    // offsets from -500 to 500, and at scale 1 the range is 0..0.
                    val maxX = (size.width / 2) * (scale - 1)
                    val minX = -maxX
                    val maxY = (size.height / 2) * (scale - 1)
                    val minY = -maxY

                    // Only drag when zoomed in + Limit drag on edges
                    if (newScale <= 4f) {

                        // Skipped when newScale exceeds 4, so an outward pinch at the 4x cap
                        // does not move the image.
                        offsetX = (offsetX + pan.x * scale * 0.5f + centerX)
                            .coerceIn(minX, maxX)
                        // Pan is scaled by half the scale: at 2x a 10px drag moves 10px, at 4x it
                        // moves 20px.
                        offsetY = (offsetY + pan.y * scale * 0.5f + centerY)
                            .coerceIn(minY, maxY)
                    }

                }
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        if (scale == 1f) {
                            // Offsets are already 0 at 1x, so this zooms about the center.
                            scale = 2f
                        } else {
                            // Resets the offset to zero, since no pan is allowed at scale 1.
                            scale = 1f
                            offsetX = 0f
                            offsetY = 0f
                        }
                    }
                )

            }
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                // graphicsLayer scales about the layer's center by default, so zero offsets keep
                // the zoomed image centred.
                translationX = offsetX
                translationY = offsetY
            },
        contentAlignment = Alignment.Center
    ) {
        if (imageUrl != null) {
            MyAiAsyncImage(
                modifier = Modifier.fillMaxSize(),
                url = imageUrl
            )
        } else if (drawableRes != null) {
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
    }
}
