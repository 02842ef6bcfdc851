/*
 * Records a screen view by passing the bidding screen type to the tracking use case when invoked.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType

internal class ScreenViewTrackingHandler(
    private val adobeUseCase: AdobeBaseUseCase
) : (() -> Unit) {
    override fun invoke() {
        // The value returned by biddingScreen is what gets reported as the screen.
        adobeUseCase.trackScreen(LifeStyleBidScreenType.biddingScreen())
    }
}
