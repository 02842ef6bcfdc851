package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Neither the flag nor the string is read; invocation has no effect.
 */
private object ILApplyScreenStateHandlerActionHandler17 :
    (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        /*NO-OP*/
    }
}
