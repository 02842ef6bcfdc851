package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.ui.unit.Dp

/**
 * Size-change callback holding one dp state; the measured pixel height is converted with the
 * supplied density.
 */
internal class SingleWidthStateUpdate(
    private val density: androidx.compose.ui.unit.Density,
    private val state: androidx.compose.runtime.MutableState<Dp>,
) : (androidx.compose.ui.unit.IntSize) -> Unit {
    override fun invoke(size: androidx.compose.ui.unit.IntSize) {
        // The state is rewritten with the larger of the new dp height and its own previous value.
        state.value = Dp(
            maxOf(
                with(density) { size.height.toDp() }.value,
                state.value.value,
            )
        )
    }
}
