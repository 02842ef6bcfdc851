package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Another single-string handler; its argument is ignored and nothing returns.
 */
private object ILApplyScreenStateHandlerActionHandler3 : (String) -> Unit {
    override fun invoke(p1: String) {
        /*NO-OP*/
    }
}
