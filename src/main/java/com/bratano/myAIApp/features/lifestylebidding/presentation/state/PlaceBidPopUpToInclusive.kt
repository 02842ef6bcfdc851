package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.PopUpToBuilder


/**
 * Stateless object, passed with the "lifestyle_place_bid" route by
 * PopPlaceBidNavOptions.
 */
internal object PlaceBidPopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
