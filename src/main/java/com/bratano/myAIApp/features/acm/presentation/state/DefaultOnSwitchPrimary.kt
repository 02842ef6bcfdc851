/*
 * Do-nothing default for ActionHandler's switch-primary callback, which takes no arguments.
 */
package com.bratano.myAIApp.features.acm.presentation.state

object DefaultOnSwitchPrimary : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
