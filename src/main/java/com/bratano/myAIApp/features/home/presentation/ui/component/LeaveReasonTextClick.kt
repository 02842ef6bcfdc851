/*
 * Forwards a tapped reason text to the action handler's reason-text handler, together with the
 * leave page data captured at construction.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class LeaveReasonTextClick(
    val actionHandler: HomeScreenHandler.ActionHandler,
    val leaveHomeData: LeaveHomeUiData
) : (String) -> Unit {

    override fun invoke(values: String) {
        actionHandler.onReasonTextClick(values, leaveHomeData.leavePageUIData)
    }
}
