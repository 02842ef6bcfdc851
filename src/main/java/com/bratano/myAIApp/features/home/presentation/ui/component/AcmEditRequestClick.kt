/*
 * Click callback that, when invoked, asks the navigation handler to open the edit screen for the
 * card's request id, passing the edit-request CTA type alongside it.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

internal class AcmEditRequestClick(
    private val handler: HomeScreenHandler.NavigationHandler,
    private val item: AcmTripCardItem,
) : (() -> Unit) {
    override fun invoke() {
        handler.navigateToEditAcmRequestScreen(
            item.requestId,
            AcmCTAType.editRequestCta(),
        )
    }
}
