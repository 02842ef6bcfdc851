/*
 * Stateless no-argument function object whose invoke body is empty.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

internal data object ActionHandlerNoOpAction : (() -> Unit) {
    override fun invoke() {}
}
