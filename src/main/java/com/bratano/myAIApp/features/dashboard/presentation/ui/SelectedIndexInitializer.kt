package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf

/**
 * Initializer for bottom bar item selection index.
 * 
 * Converts an observable state of the selected index into a mutable state for local UI updates.
 * Handles the -1 sentinel value by defaulting to index 0 (first item).
 * 
 * Design Pattern: Invoke Function Class with State Binding
 * 
 * @param state Observable state containing the selected index
 * @return Mutable state for bottom bar item selection, initialized to state's value or 0 if -1
 */
private class SelectedIndexInitializer(
    private val state: State<Int>
) : () -> MutableIntState {
    /**
     * This reads state.value once, so later changes to state never reach the returned value. For
     * example, -1 gives 0 and 2 stays 2.
     */
    override fun invoke() = mutableIntStateOf(if (state.value == -1) 0 else state.value)
}
