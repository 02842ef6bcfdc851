package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

/**
 * Same as ConfirmAcmWithdrawAction, except the first argument is false instead of true.
 */
@Composable
fun CancelAcmWithdrawAction(
    actionHandler: HomeScreenHandler.ActionHandler
) = {
    actionHandler.onWithdrawACMRequestConfirmation.invoke(false, AcmCTAType.cancelCta())
}
