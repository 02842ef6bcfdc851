package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel

/**
 * Reloads the tab counts each time the landing screen is resumed, e.g. on coming back from a
 * request it acted on.
 */
class ToDoLandingScreenLifecycleObserver(
    private val viewModel: ToDoLandingViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.refreshTabs(viewModel.tabs.value)
        }
    }
}
