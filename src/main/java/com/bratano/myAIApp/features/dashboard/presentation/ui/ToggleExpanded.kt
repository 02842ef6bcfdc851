/*
 * Sets the mutable flag to the opposite of the read state; passing the same state for both flips
 * it.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun toggleExpanded(
    expandedState: State<Boolean>,
    mutableExpanded: MutableState<Boolean>
) {
    mutableExpanded.value = !expandedState.value
}
