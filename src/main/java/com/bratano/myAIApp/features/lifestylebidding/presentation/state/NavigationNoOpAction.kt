/*
 * Stateless no-argument navigation callback object whose invoke does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

internal data object NavigationNoOpAction : (() -> Unit) {
    override fun invoke() {}
}
