package com.bratano.myAIApp.utils.myAICustomToast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

object ToastManager {
    private val _toasts = MutableStateFlow<Toast?>(null)
    /**
     * A StateFlow sits behind this, so new collectors get the latest toast at once. Showing a
     * toast equal to the current one emits nothing new.
     */
    val toasts: SharedFlow<Toast?> = _toasts
    private val _visible = MutableStateFlow(false)
    val visible: StateFlow<Boolean> = _visible
    private val _showDuration = MutableStateFlow(ToastDuration.Short)
    val duration: StateFlow<ToastDuration> = _showDuration

    private val _maxToastShownInStackCount = MutableStateFlow(0)
    val count: StateFlow<Int> = _maxToastShownInStackCount

    fun show(
        message: Toast,
        maxToastShownInStackCount: Int = 0
    ) {
        // The last call wins and replaces any toast already shown.
        _toasts.value = message
        _visible.value = true
        _showDuration.value = ToastDuration.Short

        _maxToastShownInStackCount.value = maxToastShownInStackCount
    }
}
