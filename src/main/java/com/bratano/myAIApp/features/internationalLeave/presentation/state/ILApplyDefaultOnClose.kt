/*
 * A private no-argument singleton whose invoke has an empty body.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnClose : () -> Unit {
    override fun invoke() {
        /*NO-OP*/
    }
}
