package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Either Boolean value leads to the same result: nothing happens.
 */
private object ILApplyScreenStateHandlerActionHandler15 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        /*NO-OP*/
    }
}
