/*
 * A click action that opens the full-day/half-day duration sheet, but only when fullDayHalfDayIcon
 * is true.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class CasualLeaveDurationSheet(
    private val uiData: ApplyLeaveUIData?,
    private val actionHandler: ApplyLeaveHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        // A null uiData, or a null or false flag, makes the click do nothing.
        if (uiData?.fullDayHalfDayIcon == true) {
            actionHandler.durationButtonSheet(true)
        }
    }
}
