/*
 * Builds navigation options that pop back through "lifestyle_place_bid", including it, and launch
 * the target single-top.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavOptionsBuilder


internal object PopPlaceBidNavOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pairs the "lifestyle_place_bid" route with PlaceBidPopUpToInclusive.
        navOptionsBuilder.popUpTo("lifestyle_place_bid", PlaceBidPopUpToInclusive)
        // This stops a second copy of the target from stacking on top of itself.
        navOptionsBuilder.launchSingleTop = true
    }
}
