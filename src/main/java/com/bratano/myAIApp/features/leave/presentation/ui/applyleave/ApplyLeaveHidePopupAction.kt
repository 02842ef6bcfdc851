/*
 * Sets whichever MutableState<Boolean> was passed in to false, which hides the popup that the flag
 * controls.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.MutableState

class ApplyLeaveHidePopupAction: () -> Unit {
    val state: MutableState<Boolean>

    constructor(state: MutableState<Boolean>) {
        this.state = state
    }

    override fun invoke() {
        state.value = false
    }
}
