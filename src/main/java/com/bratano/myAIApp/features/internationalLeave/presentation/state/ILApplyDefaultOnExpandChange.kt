/*
 * Ignores the expanded flag, so true and false behave alike.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

private object ILApplyDefaultOnExpandChange : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        /*NO-OP*/
    }
}
