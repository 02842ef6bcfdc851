/*
 * Paints a fading scrollbar thumb over any content driven by a ScrollState. On each draw, the
 * thumb's height and offset are recomputed from the layout height and the state's value and
 * maxValue. The thumb sits at the right edge and is drawn after the content, so it stays on top.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.max

fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    scrollBarWidth: Dp = 4.dp,
    minScrollBarHeight: Dp = 5.dp,
    scrollBarColor: Color = Color.Black,
    cornerRadius: Dp = 2.dp
): Modifier = composed {
    val isScrolling = scrollState.isScrollInProgress
    // Fades in over 150 ms while a scroll is in progress and out over 500 ms after it stops. Using
    // composed gives each modified element its own animation state.
    val alpha by animateFloatAsState(
        targetValue = if (isScrolling) 1f else 0f,
        animationSpec = tween(durationMillis = if (isScrolling) 150 else 500, delayMillis = 0)
    )

    drawWithContent {
        drawContent()
        val totalScrollRange = size.height - scrollState.maxValue
        // Example: a height of 1000 and a maxValue of 600 give a range of 400, so the thumb is
        // 400/1000×400 = 160px, floored at minScrollBarHeight.
        val scrollBarHeight = max(
            totalScrollRange / size.height * totalScrollRange,
            minScrollBarHeight.toPx()
        )
        val scrollFraction = scrollState.value.toFloat() / scrollState.maxValue
        // Offset within the visible track, shifted by the current scroll position
        val scrollOffset = (totalScrollRange - scrollBarHeight) * scrollFraction + scrollState.value

        // When maxValue is 0, the fraction above is not a usable number, but this check skips
        // drawing. The alpha > 0 test keeps the thumb painted through its fade-out.
        if ((scrollState.isScrollInProgress || alpha > 0f) && scrollState.maxValue > 0) {
            drawRoundRect(
                color = scrollBarColor,
                topLeft = Offset(
                    x = size.width - scrollBarWidth.toPx(),
                    y = scrollOffset
                ),
                size = Size(
                    width = scrollBarWidth.toPx(),
                    height = scrollBarHeight
                ),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                alpha = alpha
            )
        }
    }
}
