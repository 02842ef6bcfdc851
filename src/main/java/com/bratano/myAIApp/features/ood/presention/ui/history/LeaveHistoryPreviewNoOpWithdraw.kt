/*
 * Ignores the OodCardDetail it receives; previews pass it as the withdraw callback, so nothing
 * changes.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import com.bratano.myaiappcomponents.ood.OodCardDetail

internal object LeaveHistoryPreviewNoOpWithdraw : Function1<OodCardDetail, Unit> {
    override fun invoke(it: OodCardDetail) {
    }
}
