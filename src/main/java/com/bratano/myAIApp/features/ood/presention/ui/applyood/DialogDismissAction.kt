/*
 * A function object that hides a dialog by setting the shared visibility state to false.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.compose.runtime.MutableState

private class DialogDismissAction(
    private val dialogVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }
}
