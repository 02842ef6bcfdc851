/*
 * Wraps the handler's closeCalendar in a no-argument function object that can be passed wherever a
 * plain callback is expected.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler

class CloseCalendarAction(
    private val actionHandler: ActionHandler
) : Function0<Unit> {
    override fun invoke() = actionHandler.closeCalendar()
}
