/*
 * Ignores both strings it receives; previews pass it as the view-comment callback.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

internal object LeaveHistoryPreviewNoOpViewComment : Function2<String, String, Unit> {
    override fun invoke(id: String, text: String) {
    }
}
