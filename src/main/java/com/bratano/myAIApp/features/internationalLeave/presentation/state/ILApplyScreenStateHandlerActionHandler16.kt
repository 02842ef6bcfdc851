package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Same shape as ActionHandler15; the flag is never read here.
 */
private object ILApplyScreenStateHandlerActionHandler16 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        /*NO-OP*/
    }
}
