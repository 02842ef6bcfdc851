/*
 * Renders the success sheet shown after a leave is applied, reusing WithdrawScreenContent with the
 * page's withdrawScreen data and a success animation. Its left CTA ends the flow with a Done popup
 * and a back navigation. Its right CTA hides this sheet, resets the view model and opens the
 * withdraw sheet that WithdrawDialogContent fills.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.ActionHandler
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.LeaveState
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler.NavigationHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter

@Composable
internal fun LeaveAppliedSuccessContent(
    actionHandler: ActionHandler,
    leaveState: State<LeaveState>,
    navigationHandler: NavigationHandler,
    viewModel: ApplyLeaveViewModel
) {
    // Read once per composition and used only for the left label; the click lambdas re-read state
    // when tapped.
    val isEdit = leaveState.value.leaveApplyPageUiData?.isEditFlow == true
    WithdrawScreenContent(
        Modifier,
        withdrawScreenData = leaveState.value.leaveApplyPageUiData?.withdrawScreen,
        onLeftAction = {
            actionHandler.showOrHideLeaveAppliedBottomSheet(false)
            actionHandler.successPopUp(
                leaveState.value.leaveApplyPageUiData?.isEditFlow == true,
                ResultDispatcher.createLeaveCta(LeaveCtaType, "Done")
            )
            navigationHandler.onBack(
                leaveState.value.leaveApplyPageUiData?.isEditFlow == true,
                LeaveCtaType.backButtonType(),
                -1,
                "true"
            )
        },
        onRightAction = {
            actionHandler.showOrHideLeaveAppliedBottomSheet(false)
            viewModel.resetState()
            if (leaveState.value.leaveApplyPageUiData?.isEditFlow != true) {
                // This branch only runs outside the edit flow, so the first argument here always
                // evaluates to false.
                actionHandler.successPopUp(
                    leaveState.value.leaveApplyPageUiData?.isEditFlow == true,
                    LeaveCtaType.withdrawType()
                )
            }
            actionHandler.showWithdrawBs(true)
        },
        lottieRes = R.raw.animation_success,
        leftTextOverride = if (!isEdit) {
            // Outside the edit flow the left label is leftCtaText with toUpperCaseFirstLetter
            // applied; in the edit flow null is passed instead.
            leaveState.value.leaveApplyPageUiData?.withdrawScreen?.leftCtaText?.toUpperCaseFirstLetter()
        } else {
            null
        },
        titleOverride = leaveState.value.leaveApplyPageUiData?.withdrawScreen?.rightCtaText,
        iconHeightDp = 124f
    )
}
