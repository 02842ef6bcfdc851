package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.localColors

/**
 * Drops the click indication entirely; use myAiRippleClickable when visual and haptic feedback are
 * wanted.
 */
@Composable
fun Modifier.myAiNoRippleClickable(
    onClick: () -> Unit
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
    ) {
        onClick()
    }
}

/**
 * A custom clickable modifier with optional ripple, shape, debounce, and haptic feedback.
 *
 * @param color The ripple color.
 * @param shape The shape of the clickable area and ripple.
 * @param bounded Whether the ripple should be bounded.
 * @param debounceTime The debounce time in milliseconds to prevent multiple rapid clicks.
 * @param onClick Callback to invoke on click.
 */
@Composable
fun Modifier.myAiRippleClickable(
    color: Color = localColors.current.gray400,
    shape: Shape = RoundedCornerShape(6.dp),
    bounded: Boolean = true,
    debounceTime: Long = 500,
    onClick: () -> Unit
): Modifier {
    val haptic = LocalHapticFeedback.current
    // Remembered so the last accepted click time survives recomposition; starting at 0 lets the
    // first click through.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping first keeps the bounded ripple inside the given shape.
    return this
        .clip(shape)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = bounded, color = color)
        ) {
            val currentTime = System.currentTimeMillis()
            // Only accepted clicks move the timer. With a 500 ms window, clicks at 1000 and 1300
            // give one call, and the next call comes at 1500 or later.
            if (currentTime - lastClickTime.longValue >= debounceTime) {
                lastClickTime.longValue = currentTime
                // Haptic feedback fires only for clicks that pass the debounce.
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }
        }
}
