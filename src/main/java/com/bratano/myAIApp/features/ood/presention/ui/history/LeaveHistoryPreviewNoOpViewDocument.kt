/*
 * Ignores the string it receives; previews pass it as the view-document callback.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

internal object LeaveHistoryPreviewNoOpViewDocument : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
