/*
 * Accepts one type string and does nothing with it; file-private.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnLop : (String) -> Unit {
    override fun invoke(type: String) {
        /*NO-OP*/
    }
}
