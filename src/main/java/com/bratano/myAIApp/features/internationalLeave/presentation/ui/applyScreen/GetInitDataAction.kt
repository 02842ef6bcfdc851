/*
 * Starts the screen's initial data load with a value that is captured when the action is
 * constructed.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler

class GetInitDataAction(
    private val actionHandler: ActionHandler,
    private val value: String?
) : Function0<Unit> {
    override fun invoke() {
        // A null value is sent as an empty string.
        actionHandler.getInitData(value.orEmpty())
    }
}
