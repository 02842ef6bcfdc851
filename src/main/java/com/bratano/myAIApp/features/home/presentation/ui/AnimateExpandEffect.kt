/*
 * Reports each change of the expanded flag to a callback, with a 250 ms duration when collapsing
 * and zero when expanding.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
fun AnimateExpandEffect(
    onExpandChange: (isExpanded: Boolean, duration: Int) -> Unit,
    expandedState: State<Boolean>
) {
    val ANIMATION_SCROLL_DURATION_IN_MILLIS = 250

    // Keyed on the flag's value, so the effect restarts on every change and also runs once on
    // first composition.
    LaunchedEffect(expandedState.value) {
        if (!expandedState.value) {
            onExpandChange(false, ANIMATION_SCROLL_DURATION_IN_MILLIS)
        } else {
            onExpandChange(true, 0)
        }
    }
}
