/*
 * Closes the leave calendar by setting the view model's showCalendar flag to false.
 * ApplyLeaveScreen23_1 also clears this flag after a range is chosen.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

class ApplyLeaveHideCalendarAction: () -> Unit {

    val viewModel: ApplyLeaveViewModel

    constructor(viewModel: ApplyLeaveViewModel) {
        this.viewModel = viewModel
    }

    override fun invoke() {
        this.viewModel.showCalendar.value = false
    }
}
