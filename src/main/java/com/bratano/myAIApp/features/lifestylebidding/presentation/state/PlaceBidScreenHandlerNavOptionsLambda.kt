package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavOptionsBuilder

import kotlin.jvm.functions.Function1

/**
 * Stateless object, so one instance serves every navigation call using it.
 */
internal object PlaceBidScreenHandlerNavOptionsLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pairs the "lifestyle_place_bid" route with PlaceBidScreenHandlerPopUpToLambda.
        navOptionsBuilder.b(PlaceBidScreenHandlerPopUpToLambda, "lifestyle_place_bid")
        navOptionsBuilder.b = true
    }
}
