/*
 * A second shared no-op () -> Unit; invoking it does nothing.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

object EmptyActionTwo : () -> Unit {
    override fun invoke() {
    }
}
