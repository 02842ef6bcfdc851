/*
 * Ignores the list it receives; previews pass it as the apply-to-roster callback.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

internal object LeaveHistoryPreviewNoOpApplyToRoster : Function1<List<Any?>, Unit> {
    override fun invoke(it: List<Any?>) {
    }
}
