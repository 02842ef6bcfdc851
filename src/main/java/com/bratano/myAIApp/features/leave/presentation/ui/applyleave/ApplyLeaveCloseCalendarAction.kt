/*
 * Closes the other-leave-type calendar by passing false to the handler's
 * openCalendarForOtherLeaveType callback when invoked.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class ApplyLeaveCloseCalendarAction(private val handler :ApplyLeaveHandler.ActionHandler):()->Unit {

    override fun invoke() {
        handler.openCalendarForOtherLeaveType.invoke(false)
    }
}
