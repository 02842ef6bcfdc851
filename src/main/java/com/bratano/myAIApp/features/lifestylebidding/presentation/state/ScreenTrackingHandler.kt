/*
 * Sends a screen view through the use case: the edit time off/flight screen when isEdit is true,
 * otherwise the new request screen.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType

class ScreenTrackingHandler(private val useCase: AdobeBaseUseCase) : (Boolean) -> Unit {
    override fun invoke(isEdit: Boolean) {
        if (isEdit) {
            useCase.trackScreen(LifeStyleBidScreenType.editTimeOffFlightScreen())
        } else {
            useCase.trackScreen(LifeStyleBidScreenType.timeOffFlightRequestScreen())
        }
    }
}
