/*
 * Thin pass-through to Material3's LinearProgressIndicator, which takes progress as a lambda,
 * keeping the app's own defaults in one place.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun MyAILinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    drawStopIndicator: DrawScope.() -> Unit = {},
) {
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = color,
        trackColor = trackColor,
        drawStopIndicator = drawStopIndicator
    )
}
