/*
 * On confirm, sends the sheet's withdrawScreen and its leaveId to callOODWithdrawApi, with the id
 * empty when oodUIData, withdrawScreen or leaveId is null, then hides the OOD sheet.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.features.home.domain.model.HomeOODBottomSheet
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class OodWithdrawConfirmClick(private val sheet: HomeOODBottomSheet,
                                       private val actionHandler: HomeScreenHandler.ActionHandler) :
    (String) -> Unit {
    override fun invoke(it: String) {
        actionHandler.callOODWithdrawApi(sheet.oodUIData?.withdrawScreen, sheet.oodUIData?.withdrawScreen?.leaveId.orEmpty())
        actionHandler.onHideOODBottomSheet()
    }
}
