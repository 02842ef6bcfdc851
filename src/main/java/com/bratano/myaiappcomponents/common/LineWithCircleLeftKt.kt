/*
 * Draws a full-width horizontal line with a small filled dot at its left end, centred vertically
 * in the height the modifier gives, plus a preview using the theme's default color.
 */
@file:JvmName("LineWithCircleLeftKt")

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
fun LineWithCircleLeft(modifier: Modifier = Modifier, lineCircleColor: Color = LocalColors.current.mediumGray) {
    Canvas(modifier = modifier.fillMaxWidth()) {
        // Setting the circle's centre x to the radius keeps the whole 2dp dot inside the left edge
        // of the canvas.
        val circleRadius = 2.dp.toPx()
        val strokeWidth = 1.dp.toPx()
        // With no height from the modifier, size.height is 0 and both shapes sit on the top edge.
        val circleY = size.height / 2

        // Draw circle on the left
        drawCircle(
            color = lineCircleColor,
            radius = circleRadius,
            center = Offset(circleRadius, circleY)
        )

        // Draw line extending from circle to extreme right
        drawLine(
            color = lineCircleColor,
            start = Offset(circleRadius, circleY),
            end = Offset(size.width, circleY),
            strokeWidth = strokeWidth
        )
    }
}

@Preview
@Composable
fun LineWithCircleLeftPreview() {
    LineWithCircleLeft()
}
