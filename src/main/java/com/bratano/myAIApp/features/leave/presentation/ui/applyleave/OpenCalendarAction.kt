/*
 * Calls the handler's openCalendar on every invocation and passes no arguments.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

internal class OpenCalendarAction(private val actionHandler: ApplyLeaveHandler.ActionHandler) :
    () -> Unit {
    override fun invoke() {
        actionHandler.openCalendar()
    }
}
