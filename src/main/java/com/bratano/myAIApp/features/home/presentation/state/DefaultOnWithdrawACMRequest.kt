/*
 * A callback taking an AcmTripCardItem, an optional WithdrawConfirmationBottomSheet, a CTAType and
 * a tab name; its invoke is empty, so a null sheet is accepted and nothing happens.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

private class DefaultOnWithdrawACMRequest : (AcmTripCardItem, WithdrawConfirmationBottomSheet?, CTAType, String) -> Unit {
    override fun invoke(item: AcmTripCardItem, sheet: WithdrawConfirmationBottomSheet?, ctaType: CTAType, tabName: String) { }
}
