/*
 * Opens the calendar through the action handler on each invoke, passing no arguments.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler

class OpenCalendarAction(
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.openCalendar()
    }
}
