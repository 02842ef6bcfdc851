/*
 * Converts each measured pixel height to Dp and writes it into two caller-owned states, so
 * composables that read them recompose with the new size.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class ModifierSizeChangeListener(
    val density: Density,
    val firstDpState: MutableState<Dp>,
    val secondDPState: MutableState<Dp>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // The conversion uses the supplied density. For example, 300 px at density 2.0 gives
        // 150.dp.
        val height = with(density) {
            size.height.toDp()
        }
        // This state is overwritten on every call, so it can shrink.
        firstDpState.value = height
        // Keep the tallest height measured so far
        secondDPState.value = Dp(maxOf(height, secondDPState.value).value)
    }
}
