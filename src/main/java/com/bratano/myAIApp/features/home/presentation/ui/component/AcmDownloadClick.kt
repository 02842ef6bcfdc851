/*
 * Click callback for an ACM trip card: when invoked with no arguments, it asks the action handler
 * to download the card's request, identified by its request id and tagged with the download CTA
 * type.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

internal class AcmDownloadClick(
    private val handler: HomeScreenHandler.ActionHandler,
    private val item: AcmTripCardItem,
) : (() -> Unit) {
    override fun invoke() {
        handler.onDownload(
            item.requestId,
            AcmCTAType.downloadCta(),
            "",
        )
    }
}
