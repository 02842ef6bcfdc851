/*
 * An apply callback for the preview that does nothing.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

internal object PreviewApplyAction : () -> Unit {
    override fun invoke() {}
}
