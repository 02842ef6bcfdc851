/*
 * A file-private callback that discards the type string passed in.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnLeave : (String) -> Unit {
    override fun invoke(type: String) {
        /*NO-OP*/
    }
}
