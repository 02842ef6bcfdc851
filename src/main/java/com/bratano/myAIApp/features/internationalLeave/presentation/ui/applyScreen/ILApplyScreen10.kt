/*
 * Renders the withdraw result content from the state's withdrawScreen model, with the success
 * animation and a fixed top padding for the image. The first button calls onLeaveButtonClick with
 * the state and the navigation handler, and the cross icon calls withdrawLeave.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ActionHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.ILState
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler.NavigationHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter

@Composable
fun ILApplyScreen10(
    state: MutableState<ILState>,
    actionHandler: ActionHandler,
    navigationHandler: NavigationHandler
) {
    // Every value is read from state.value, so changing that state recomposes this content. A null
    // page model gives a null model and null texts.
    WithdrawScreenContent(
        modifier = Modifier,
        withdrawUiModel = state.value.leaveApplyPageUiData?.withdrawScreen,
        onClickButton1 = {
            actionHandler.onLeaveButtonClick(it, state, navigationHandler)
        },
        onClickCrossIcon = {
            actionHandler.withdrawLeave()
        },
        successIcon = R.raw.animation_success,
        button1Text = if (state.value.leaveApplyPageUiData?.isEditFlow != true) {
            // The first button gets text only outside the edit flow, where a null flag also counts
            // as outside. That text is the left CTA text with its first letter upper-cased.
            state.value.leaveApplyPageUiData?.withdrawScreen?.leftCtaText?.toUpperCaseFirstLetter()
        } else null,
        button2Text = state.value.leaveApplyPageUiData?.withdrawScreen?.rightCtaText,
        topPaddingImage = 124.dp
    )
}
