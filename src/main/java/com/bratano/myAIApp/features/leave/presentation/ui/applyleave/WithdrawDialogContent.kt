/*
 * Renders the withdraw confirmation sheet from the page's labelsLeaveWithdrawDialog data. The left
 * CTA hides the sheet, issues the withdraw request, shows a Done popup, signals backAfterWithdraw
 * and clears data with a Clear CTA. The right CTA hides the sheet, shows a withdraw-type popup and
 * navigates back without withdrawing.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.ActionHandler
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.LeaveState
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.NavigationHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myaiappcomponents.R

@Composable
internal fun WithdrawDialogContent(
    actionHandler: ActionHandler,
    leaveState: State<LeaveState>,
    navigationHandler: NavigationHandler
) {
    // Null when page data is missing; that null then flows to the content and to both label
    // overrides.
    val dialogData = leaveState.value.leaveApplyPageUiData?.labelsLeaveWithdrawDialog
    // Each action re-reads isEditFlow from state when tapped, so a page that is null at that
    // moment is treated as not editing.
    WithdrawScreenContent(
        Modifier,
        withdrawScreenData = dialogData,
        onLeftAction = {
            actionHandler.showWithdrawBs(false)
            actionHandler.withdrawRequest()
            val isEdit = leaveState.value.leaveApplyPageUiData?.isEditFlow == true
            actionHandler.successPopUp(isEdit, ResultDispatcher.createLeaveCta(LeaveCtaType, "Done"))
            actionHandler.backAfterWithdraw(true)
            actionHandler.clearData(leaveState.value.leaveApplyPageUiData?.isEditFlow == true, CTAType("Clear"), -1)
        },
        onRightAction = {
            actionHandler.showWithdrawBs(false)
            val isEdit = leaveState.value.leaveApplyPageUiData?.isEditFlow == true
            actionHandler.successPopUp(isEdit, LeaveCtaType.withdrawType())
            navigationHandler.onBack(
                leaveState.value.leaveApplyPageUiData?.isEditFlow == true,
                LeaveCtaType.backButtonType(),
                -1,
                "true"
            )
        },
        lottieRes = R.raw.lottie_withdraw,
        iconContentScale = Int.MAX_VALUE,
        leftTextOverride = dialogData?.leftCtaText,
        titleOverride = dialogData?.rightCtaText
    )
}
