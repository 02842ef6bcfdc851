/*
 * A private do-nothing callback with the three-argument download signature that
 * ActionHandler.onDownload takes.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.state

import com.bratano.myAIApp.analytics.CTAType

private object DownloadNoOp : (String, CTAType, String) -> Unit {
    override fun invoke(requestNo: String, ctaType: CTAType, title: String) {}
}
