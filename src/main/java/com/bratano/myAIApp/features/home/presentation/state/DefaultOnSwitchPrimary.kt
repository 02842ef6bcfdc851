/*
 * A singleton no-argument callback, unlike the class-based defaults; invoking it does nothing.
 */
package com.bratano.myAIApp.features.home.presentation.state

private object DefaultOnSwitchPrimary : () -> Unit {
    override fun invoke() { }
}
