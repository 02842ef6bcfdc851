package com.bratano.myAIApp.features.leave.presentation.state

/**
 * The Boolean argument is discarded and the call has no effect.
 */
internal class ApplyLeaveHandlerActionHandler8 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveHandlerActionHandler8() }
}
