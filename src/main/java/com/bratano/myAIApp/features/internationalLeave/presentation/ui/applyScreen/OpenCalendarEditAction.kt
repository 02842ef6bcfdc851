/*
 * Makes the same openCalendar call as OpenCalendarAction and passes no edit flag, so the handler
 * receives identical calls from both.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler

class OpenCalendarEditAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.openCalendar()
    }
}
