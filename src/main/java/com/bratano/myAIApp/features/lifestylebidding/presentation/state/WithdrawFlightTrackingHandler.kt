/*
 * Tracks a withdraw CTA for a flight, but only when the bid type string matches exactly; every
 * other bid type is ignored. The use case is the class's only dependency, so the handler changes
 * no screen state.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType

internal class WithdrawFlightTrackingHandler(private val adobeUseCase: AdobeBaseUseCase) :
    ((String, String) -> Unit) {
    override fun invoke(flight: String, bidType: String) {
        // Case-sensitive comparison: "flightnumber" or any other value sends nothing.
        if (bidType == "FlightNumber") {
            LifeStyleBidScreenType.biddingScreen()
            // The event name is "Withdraw_" followed by the flight string; a flight of "X1" is
            // sent as "Withdraw_X1", and an empty flight gives "Withdraw_".
            adobeUseCase.trackCta(AIScreenType("Bidding"),
                MyAIEventCTA.EventCTA(CTAType("Withdraw_$flight"), EventClickData("Time Off/Flight Request", "Time Off/Flight Request")))
        }
    }
}
