/*
 * Holds the single current toast and how to show it as state flows that the UI collects; show
 * replaces the toast, duration and bottom margin and marks it visible.
 */
package com.bratano.myAIApp.utils.myAICustomToast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

object ToastManager {
    private val _toasts = MutableStateFlow<Toast?>(null)
    val toasts: SharedFlow<Toast?> = _toasts
    /**
     * show only ever sets true, so hiding relies on writing false here.
     */
    val visibleState = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = visibleState
    private val _showDuration = MutableStateFlow(ToastDuration.Short)
    val duration: StateFlow<ToastDuration> = _showDuration

    // Bottom margin of the toast, in dp.
    private val _bottomMargin = MutableStateFlow(0)
    val count: StateFlow<Int> = _bottomMargin

    val instance: ToastManager get() = this

    fun show(
        message: Toast,
        duration: ToastDuration = ToastDuration.Short,
        bottomMargin: Int = 0
    ) {
        // StateFlow drops values equal to the current one, so showing an equal toast again, such
        // as a second Neutral, emits nothing new on toasts.
        _toasts.value = message
        visibleState.value = true
        _showDuration.value = duration

        _bottomMargin.value = bottomMargin
    }

    /** Shows at the default bottom margin. */
    fun showDefault(message: Toast, duration: ToastDuration = ToastDuration.Short) =
        show(message, duration)
}
