/*
 * Stateless no-argument callback function object whose invoke does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

internal data object ActionHandlerToastDismissNoOp : (() -> Unit) {
    override fun invoke() {}
}
