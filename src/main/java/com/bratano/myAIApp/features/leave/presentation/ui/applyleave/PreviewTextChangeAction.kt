/*
 * A reason-change callback for the preview that ignores its text.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

internal object PreviewTextChangeAction : (String) -> Unit {
    override fun invoke(text: String) {}
}
