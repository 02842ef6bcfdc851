package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Ignores its string; repeated calls leave no state behind at all.
 */
private object ILApplyScreenStateHandlerActionHandler14 : (String) -> Unit {
    override fun invoke(p1: String) {
        /*NO-OP*/
    }
}
