/*
 * A private no-argument singleton callback; calling it has no effect.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnDone : () -> Unit {
    override fun invoke() {
        /*NO-OP*/
    }
}
