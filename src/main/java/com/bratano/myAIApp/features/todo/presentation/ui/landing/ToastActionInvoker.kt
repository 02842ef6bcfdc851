/*
 * Action that reads the toast state when invoked and runs its undo callback; nothing happens if
 * the toast or the callback is null.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingToast

private class ToastActionInvoker(
    private val toastState: State<ToDoLandingToast?>
) : () -> Unit {
    override fun invoke() {
        toastState.value?.onUndoClick?.invoke()
    }
}
