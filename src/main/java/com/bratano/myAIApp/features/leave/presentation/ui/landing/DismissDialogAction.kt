/*
 * Hides a dialog by setting the shared visibility state it was given to false.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.runtime.MutableState

class DismissDialogAction(
    private val isVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isVisible.value = false
    }
}
