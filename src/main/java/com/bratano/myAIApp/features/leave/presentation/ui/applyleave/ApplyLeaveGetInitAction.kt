/*
 * Forwards the captured text to the handler's getInitData callback each time the action is
 * invoked.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

internal class ApplyLeaveGetInitAction(
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val text: String?
) : () -> Unit {
    override fun invoke() {
        val getInitData = actionHandler.getInitData
        // A null text is sent as an empty string.
        getInitData(text ?: "")
    }
}
