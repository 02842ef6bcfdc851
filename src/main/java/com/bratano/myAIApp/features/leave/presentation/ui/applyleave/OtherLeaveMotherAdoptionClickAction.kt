/*
 * Click handler that opens the mother adoption bottom sheet for that leave code and the
 * other-leave calendar for every other code.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class OtherLeaveMotherAdoptionClickAction(
    private val uiData: ApplyLeaveUIData,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
) : () -> Unit {
    override fun invoke() {
        // Only an exact "MotherAdoption" match takes the sheet path. Any other value, including
        // null, opens the calendar.
        val isMotherAdoption = uiData.leaveCode == "MotherAdoption"
        if (!isMotherAdoption) {
            actionHandler.openCalendarForOtherLeaveType(true)
            return
        }
        actionHandler.openMotherAdoptionBs(true)
    }
}
