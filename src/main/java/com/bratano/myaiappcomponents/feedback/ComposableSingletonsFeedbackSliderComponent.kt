/*
 * Provides one shared composable lambda that draws a Material 3 slider thumb at a fixed 35 by 35
 * dp in the theme's white. It ignores its SliderState argument, so the thumb looks the same at
 * every slider position. Because the lambda lives in an object, callers reuse one instance rather
 * than building a new lambda each time.
 */
package com.bratano.myaiappcomponents.feedback

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsFeedbackSliderComponent {
    // Slider thumb drawn in the theme's white colour
    internal val lambda1: @Composable (SliderState) -> Unit =
        {
            SliderDefaults.Thumb(
                interactionSource = MutableInteractionSource(),
                colors =
                    SliderDefaults.colors(thumbColor = localColors.current.white),
                thumbSize = DpSize(35.dp, 35.dp),
            )
        }
}
