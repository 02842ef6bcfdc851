/*
 * Callback for an OOD card's apply action that navigates with the card's OOD id. A missing
 * oodDetails or id becomes an empty string rather than null.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.ood.OodCardDetail

internal class OodApplyClick(
    private val handler: HomeScreenHandler.NavigationHandler,
) : (OodCardDetail) -> Unit {

    override fun invoke(detail: OodCardDetail) {
        handler.navigateToOodApply("apply-ood", detail.oodDetails?.id.orEmpty())
    }
}
