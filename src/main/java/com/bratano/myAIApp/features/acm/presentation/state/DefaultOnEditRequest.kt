/*
 * Do-nothing default for the edit callback, used by NavigationHandler's no-argument constructor;
 * it ignores the card.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

object DefaultOnEditRequest : (AcmTripCardItem) -> Unit {
    override fun invoke(item: AcmTripCardItem) {
        // do nothing
    }
}
