/*
 * Wraps a () -> Unit and forwards each invoke to it unchanged.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

class CallbackAction(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
