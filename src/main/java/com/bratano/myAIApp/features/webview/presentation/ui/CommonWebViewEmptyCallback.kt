/*
 * A private singleton function value whose invocation does nothing at all.
 */
package com.bratano.myAIApp.features.webview.presentation.ui

private object CommonWebViewEmptyCallback : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
