package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

/** No-op action for the preview. */
internal object PreviewDismissAction : () -> Unit {
    /**
     * Does nothing, so dismissing in a preview changes no state.
     */
    override fun invoke() {}
}
