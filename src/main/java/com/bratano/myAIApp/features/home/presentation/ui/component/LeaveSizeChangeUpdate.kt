package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.ui.unit.Dp

internal class LeaveSizeChangeUpdate(
    private val density: androidx.compose.ui.unit.Density,
    private val heightState: androidx.compose.runtime.MutableState<Dp>,
    private val otherState: androidx.compose.runtime.MutableState<Dp>,
) : (androidx.compose.ui.unit.IntSize) -> Unit {
    /**
     * heightState always takes the latest measured height; otherState keeps the larger of that
     * height and its own previous value.
     */
    override fun invoke(size: androidx.compose.ui.unit.IntSize) {
        val dpHeight = with(density) { size.height.toDp() }
        heightState.value = dpHeight
        otherState.value = maxOf(dpHeight, otherState.value)
    }
}
