/*
 * A private callback taking BoardingPassRequiredData plus a CTAType; invoke ignores both
 * arguments, making every call a no-op.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData

private class DefaultNavigateToBoardingPass : (BoardingPassRequiredData, CTAType) -> Unit {
    override fun invoke(boardingPassData: BoardingPassRequiredData, ctaType: CTAType) { }
}
