/*
 * A private no-argument callback object; its invoke body is empty.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnHide : () -> Unit {
    override fun invoke() {
        /*NO-OP*/
    }
}
