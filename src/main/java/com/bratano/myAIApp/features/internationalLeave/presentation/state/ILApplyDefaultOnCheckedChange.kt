package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Same shape as ILApplyDefaultOnToggle; the flag is never read here.
 */
private object ILApplyDefaultOnCheckedChange : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        /*NO-OP*/
    }
}
