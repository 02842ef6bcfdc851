/*
 * Supplies analytics page names for the bidding screens, both as freshly built AIScreenType values
 * and as plain String constants.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

object LifeStyleBidScreenType {
    fun biddingScreen(): AIScreenType =
        AIScreenType(pageName = "Bidding")

    fun timeOffFlightRequestScreen(): AIScreenType =
        AIScreenType(pageName = "Time Off/Flight Request")

    fun editTimeOffFlightScreen(): AIScreenType =
        AIScreenType(pageName = "Edit Time Off/Flight Request")

    /**
     * This text matches the pageName of timeOffFlightRequestScreen, so change both together.
     */
    const val TIME_OFF_FLIGHT_REQUEST_SCREEN = "Time Off/Flight Request"

    const val EDIT_TIME_OFF_FLIGHT_SCREEN = "Edit Time Off/Flight Request"

    val BID_REPORT: AIScreenType
        get() = AIScreenType(pageName = "Bid Reports")
}
