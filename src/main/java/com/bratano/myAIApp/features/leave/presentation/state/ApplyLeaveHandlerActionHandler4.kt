package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Accepts any string, including empty, and discards it without side effects.
 */
internal class ApplyLeaveHandlerActionHandler4 : Function1<String, Unit> {
    override fun invoke(p1: String) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveHandlerActionHandler4() }
}
