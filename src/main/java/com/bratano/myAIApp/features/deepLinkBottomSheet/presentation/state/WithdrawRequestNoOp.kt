/*
 * Supplies the do-nothing withdraw callback that ActionHandler uses as its default and in its
 * three-argument constructor. Calling onWithdrawACMRequest on such a handler returns at once,
 * without touching the trip card or the bottom sheet.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

internal object WithdrawRequestNoOp :
        (AcmTripCardItem, WithdrawConfirmationBottomSheet?, CTAType, String) -> Unit {
    override fun invoke(
            tripCard: AcmTripCardItem,
            bottomSheet: WithdrawConfirmationBottomSheet?,
            ctaType: CTAType,
            title: String
    ) {
    }
}
