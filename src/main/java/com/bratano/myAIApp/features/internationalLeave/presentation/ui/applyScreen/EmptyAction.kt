/*
 * A shared no-op () -> Unit for slots that need a callback but no behavior.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
