package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * The string argument is never read, so its content has no effect.
 */
private object ILApplyScreenStateHandlerActionHandler12 : (String) -> Unit {
    override fun invoke(p1: String) {
        /*NO-OP*/
    }
}
