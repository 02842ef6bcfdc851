package com.bratano.myAIApp.features.lifestylebidding.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

/**
 * Each call builds a new AIScreenType. Editing a name string changes the reported screen name.
 */
object LifeStyleBidScreenType {
    fun biddingScreen(): AIScreenType =
        AIScreenType(name = "Bidding")

    fun timeOffFlightRequestScreen(): AIScreenType =
        AIScreenType(name = "Time Off/Flight Request")

    fun editTimeOffFlightScreen(): AIScreenType =
        AIScreenType(name = "Edit Time Off/Flight Request")
}
