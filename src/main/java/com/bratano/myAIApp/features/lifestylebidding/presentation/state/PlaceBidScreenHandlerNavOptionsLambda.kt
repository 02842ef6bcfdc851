package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavOptionsBuilder


/**
 * Stateless object, so one instance serves every navigation call using it.
 */
internal object PlaceBidScreenHandlerNavOptionsLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pairs the "lifestyle_place_bid" route with PlaceBidScreenHandlerPopUpToLambda.
        navOptionsBuilder.popUpTo("lifestyle_place_bid", PlaceBidScreenHandlerPopUpToLambda)
        navOptionsBuilder.launchSingleTop = true
    }
}
