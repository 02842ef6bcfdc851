/*
 * A private no-argument callback whose invoke returns Unit without acting.
 */
package com.bratano.myAIApp.features.home.presentation.state

private class DefaultHideOfflineToast : () -> Unit {
    override fun invoke() { }
}
