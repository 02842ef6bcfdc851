/*
 * Do-nothing default for the back callback, used by NavigationHandler's no-argument constructor.
 */
package com.bratano.myAIApp.features.acm.presentation.state

object DefaultOnBackClick : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
