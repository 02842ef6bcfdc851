/*
 * A string callback that ignores its argument and does nothing.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

class PreviewNoOpAction : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
