package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * The flag goes unread, so true and false behave identically.
 */
private object ILApplyScreenStateHandlerActionHandler23 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        /*NO-OP*/
    }
}
