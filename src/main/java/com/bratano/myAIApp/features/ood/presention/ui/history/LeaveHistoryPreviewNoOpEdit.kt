/*
 * Ignores the string it receives; previews pass it as the edit callback.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

internal object LeaveHistoryPreviewNoOpEdit : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
