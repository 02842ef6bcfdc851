/*
 * Confirm callback for withdrawing a leave: the entered String goes to callWithdrawApi with the
 * selected leave id, which is null when leavePage is null.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class LeaveWithdrawConfirmClick(private val actionHandler: HomeScreenHandler.ActionHandler,
                                         private val leavePage: LeavePageUIData?
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        actionHandler.callWithdrawApi(leavePage?.selectedLeaveId, it)
    }
}
