/*
 * A click action that asks the action handler to open the calendar, with no arguments.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class CasualLeaveOpenCalendar(
    private val actionHandler: ApplyLeaveHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.openCalendar()
    }
}
