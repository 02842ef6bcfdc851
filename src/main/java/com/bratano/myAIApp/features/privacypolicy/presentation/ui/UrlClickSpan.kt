/*
 * Turns a tap on text into a call of the callback with the URL of the wrapped URLSpan; a null
 * callback does nothing.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class UrlClickSpan(
    private val callback: ((String) -> Unit)?,
    private val span: URLSpan,
): ClickableSpan() {

    override fun onClick(widget: View) {
        val onAfterPoliciesClicked = callback
        onAfterPoliciesClicked?.invoke(span.url)
    }
}
