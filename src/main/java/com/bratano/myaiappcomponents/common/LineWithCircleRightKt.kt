/*
 * Draws a full-width horizontal line that ends in a small filled dot at its right edge. Both are
 * centred vertically in the height the modifier gives. A preview shows it with the theme's default
 * color.
 */
@file:JvmName("LineWithCircleRightKt")

package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun LineWithCircleRight(modifier: Modifier = Modifier, lineCircleColor: Color= LocalColors.current.mediumGray) {
    Canvas(modifier = modifier.fillMaxWidth()) {
        // The circle's centre sits at width minus radius, so the 2dp dot touches but never crosses
        // the right edge.
        val circleRadius = 2.dp.toPx()
        val strokeWidth = 1.dp.toPx()
        // Half the canvas height, which is 0 when the modifier sets no height.
        val circleY = size.height / 2

        // Draw line from extreme left to circle's position
        drawLine(
            color = lineCircleColor,
            start = Offset(0f, circleY),
            end = Offset(size.width - circleRadius, circleY),
            strokeWidth = strokeWidth
        )

        // Draw circle on the right
        drawCircle(
            color = lineCircleColor,
            radius = circleRadius,
            center = Offset(size.width - circleRadius, circleY)
        )
    }
}

@Preview
@Composable
fun LineWithCircleRightPreview() {
    LineWithCircleRight()
}
