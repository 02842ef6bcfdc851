/*
 * Draws dashed divider lines on a Canvas, horizontally along the top edge or vertically down the
 * left edge. Both use a dash PathEffect, with the theme's border colour by default.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.borderColor,
    thickness: Dp = 1.dp,
) {
    // The line length comes from the measured canvas width, so the divider spans whatever width
    // the caller's modifier gives it.
    Canvas(modifier = modifier.height(1.dp)) {
        val width = size.width

        val dashLineHeight = 10f  // Length of the dashes
        val spaceWidth = 10f     // Space between the dashes
        // Intervals are raw pixels, not dp. A phase of 10 starts the pattern 10px in, so the line
        // opens with a 10px gap and then alternates 10px dash and 10px gap.
        val pathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(dashLineHeight, spaceWidth), phase = spaceWidth)

        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(width, 0f),
            strokeWidth = thickness.toPx(),
            pathEffect = pathEffect
        )
    }
}

@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.borderColor,
    thickness: Dp = 1.dp
) {
    Canvas(modifier = modifier.width(1.dp)) {
        val height = size.height

        // Define dash pattern: dash length and space between dashes
        val dashLineHeight = 30f   // Length of the dashes
        val spaceWidth = 30f     // Space between the dashes
        // A phase of 0 starts on a dash, so a 100px-tall canvas gets dashes at 0–30 and 60–90.
        val pathEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(dashLineHeight, spaceWidth), phase = 0f)

        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(0f, height),
            strokeWidth = thickness.toPx(),
            pathEffect = pathEffect
        )
    }
}
