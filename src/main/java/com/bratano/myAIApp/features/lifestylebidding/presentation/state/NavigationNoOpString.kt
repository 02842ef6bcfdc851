/*
 * Single-string navigation callback object that discards its argument.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

internal data object NavigationNoOpString : ((String) -> Unit) {
    override fun invoke(value: String) {}
}
