/*
 * A file-private no-argument callback object; invoking it does nothing.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnDismiss : () -> Unit {
    override fun invoke() {
        /*NO-OP*/
    }
}
