/*
 * Navigation callback taking a string, a flag and a string; it ignores all three.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

internal data object NavigationNoOpStringFlagString : ((String, Boolean, String) -> Unit) {
    override fun invoke(first: String, flag: Boolean, second: String) {}
}
