/*
 * Click handler that asks the action handler to open the leave type bottom sheet, always passing
 * true.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class OtherLeaveTypeClickAction(
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
) : () -> Unit {
    override fun invoke() {
        actionHandler.openLeaveTypeBottomSheet(true)
    }
}
