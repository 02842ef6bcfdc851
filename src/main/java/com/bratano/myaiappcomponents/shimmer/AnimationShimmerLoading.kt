/*
 * Adds an optional moving-gradient background to a modifier. While not loaded, an infinite
 * transition slides a linear gradient across the element. Once loaded, the modifier passes through
 * unchanged, and the colours depend only on the light-mode flag.
 */
package com.bratano.myaiappcomponents.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

fun Modifier.shimmerLoadingAnimation(
    isLoaded: Boolean = true,
    isLightModeActive : Boolean = true,
    widthOfShadowBrush: Int = 500,
    angleOfAxisY: Float = 270f,
    durationMillis: Int = 1000
): Modifier {
    // Because isLoaded defaults to true, callers must pass false to see any shimmer.
    return if (isLoaded) {
        this
    } else {
        // composed lets the remembered transition live inside a modifier chain.
        composed {
            val shimmerColors = ShimmerAnimationData(isLightModeActive).getColours()

            val transition = rememberInfiniteTransition(label = "")
            // Each cycle runs linearly from 0 to durationMillis + widthOfShadowBrush, then
            // restarts at 0. With the defaults, that is 0 to 1500 in 1000 ms.
            val translateAnimation = transition.animateFloat(
                initialValue = 0f,
                targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                    initialStartOffset = StartOffset(0)
                ),
                label = "Shimmer loading animation"
            )
            // The band spans widthOfShadowBrush along x, ending at the animated value. With the
            // defaults it moves from -500..0 to 1000..1500, and angleOfAxisY, as the end's y,
            // tilts it along (500, 270).
            background(
                brush = Brush.linearGradient(
                    colors = shimmerColors,
                    start = Offset(
                        x = translateAnimation.value - widthOfShadowBrush,
                        y = 0f
                    ),
                    end = Offset(
                        x = translateAnimation.value,
                        y = angleOfAxisY
                    )
                )
            )
        }
    }
}
