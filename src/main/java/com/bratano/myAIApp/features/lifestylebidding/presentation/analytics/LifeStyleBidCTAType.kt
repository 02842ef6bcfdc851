package com.bratano.myAIApp.features.lifestylebidding.presentation.analytics

/**
 * CTA names of the time-off and flight request screen's top bar.
 */
object LifeStyleBidCTAType {
    const val CANCEL = "Cancel"

    const val FLIGHT_NUMBER = "Flight Number"
}
