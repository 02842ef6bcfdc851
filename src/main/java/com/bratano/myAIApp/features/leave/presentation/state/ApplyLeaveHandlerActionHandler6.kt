package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Both true and false are ignored, so invoking it never changes state.
 */
internal class ApplyLeaveHandlerActionHandler6 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveHandlerActionHandler6() }
}
