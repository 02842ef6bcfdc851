package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Takes one string and discards it; nothing is stored or returned.
 */
private object ILApplyScreenStateHandlerActionHandler2 : (String) -> Unit {
    override fun invoke(p1: String) {
        /*NO-OP*/
    }
}
