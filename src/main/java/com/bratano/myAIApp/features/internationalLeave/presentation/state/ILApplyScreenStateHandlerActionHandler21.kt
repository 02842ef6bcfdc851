package com.bratano.myAIApp.features.internationalLeave.presentation.state

/**
 * Boolean callback that never reads its flag; calls have no effect.
 */
private object ILApplyScreenStateHandlerActionHandler21 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        /*NO-OP*/
    }
}
