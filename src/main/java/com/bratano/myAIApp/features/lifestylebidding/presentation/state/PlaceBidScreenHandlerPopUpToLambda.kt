package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.PopUpToBuilder

import kotlin.jvm.functions.Function1

/**
 * Stateless object, passed with the "lifestyle_place_bid" route by
 * PlaceBidScreenHandlerNavOptionsLambda.
 */
internal object PlaceBidScreenHandlerPopUpToLambda : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.a = true
    }
}
