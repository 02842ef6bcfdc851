package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

/**
 * Requests withdrawal confirmation with true and the cancel CTA type. CancelAcmWithdrawAction passes
 * false.
 */
@Composable
fun ConfirmAcmWithdrawAction(
    actionHandler: HomeScreenHandler.ActionHandler
) = {
    actionHandler.onWithdrawACMRequestConfirmation.invoke(true, AcmCTAType.cancelCta())
}
