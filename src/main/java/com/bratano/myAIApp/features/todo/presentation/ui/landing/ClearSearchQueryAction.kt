package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

internal class ClearSearchQueryAction(
    private val backStackEntry: NavBackStackEntry?,
    private val queryState: MutableState<String>
) : () -> Unit {
    /**
     * An empty query hides the header's result-count line on the next composition.
     */
    override fun invoke() {
        queryState.value = ""
        // The saved query is read but its value is not used.
        backStackEntry?.savedStateHandle?.get<String>("searchQuery")?.let { }
    }
}
