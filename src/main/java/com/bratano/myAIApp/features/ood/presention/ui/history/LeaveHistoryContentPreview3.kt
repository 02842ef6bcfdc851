package com.bratano.myAIApp.features.ood.presention.ui.history

/**
 * No-op onEditAction for the preview; the passed string is ignored.
 */
internal object LeaveHistoryContentPreview3 : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
