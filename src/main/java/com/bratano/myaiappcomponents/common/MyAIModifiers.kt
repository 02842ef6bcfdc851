package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Extension function to apply gradient to any shape
 */
 fun Modifier.addGradient(shape: Shape = RoundedCornerShape(6.dp)): Modifier {
    // End point is in pixels, not dp, so the diagonal spans only the first 255x250 px; larger
    // areas show the last color beyond it.
    val gradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFFFFDFDF),
            Color(0xFFF7EAEB),
            Color(0xFFFFF7F3),
            Color(0xFFF9F9F9),
        ),
        start = Offset(0f, 0f),
        end = Offset(255f, 250f)
    )
    return this.background(gradient, shape = shape)
}

/**
 * Gradient modifier for leave balance card
 */
 fun Modifier.addGradientLeaveBalance(
    shape: Shape = RoundedCornerShape(6.dp),
    colors: List<Color> = listOf(
        Color(0xFFF9F6EE),
        Color(0xFFF9E7DD),
        Color(0xFFF9DDD1),
        Color(0xFFF9D6CA),
        Color(0xFFF8C1B4)
    ),
    start: Offset = Offset(0f, 0f),
    end: Offset = Offset(0f, Float.POSITIVE_INFINITY)
): Modifier {
    // Runs from start to end, given in pixels of the drawn area. By default it spans the full
    // height, so the colors stretch with the card's size.
    val gradient = Brush.linearGradient(
        colors = colors,
        start = start,
        end = end
    )
    return this.background(
        brush = gradient,
        shape = shape
    )
}

/**
 * Gradient modifier for social posts card
 */
fun Modifier.addSocialPostsGradient(shape: RoundedCornerShape = RoundedCornerShape(6.dp)): Modifier {
    // With no start or end given, the gradient runs from the top-left to the bottom-right corner
    // of the drawn area.
    val gradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFFFBF2FF),
            Color(0xFFFFF7F7),
            Color(0xFFF9F2ED),
            Color(0xFFFFD2DC),
        )
    )
    return this.background(
        brush = gradient,
        shape = shape
    )
}
