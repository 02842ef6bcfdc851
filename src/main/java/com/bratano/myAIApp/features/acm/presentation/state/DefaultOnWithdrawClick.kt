/*
 * Do-nothing default for the withdraw-click callback. It opens no confirmation dialog, sends no
 * analytics event, and ignores both the card and the click type.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

object DefaultOnWithdrawClick : (AcmTripCardItem,CTAType) -> Unit {
    override fun invoke(
        tripData: AcmTripCardItem,
        ctaType: CTAType
    ) {
        // do nothing
    }
}
