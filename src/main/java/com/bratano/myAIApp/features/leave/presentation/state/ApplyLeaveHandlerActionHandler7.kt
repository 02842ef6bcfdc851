package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveHandlerActionHandler7 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { /* Intentional empty body */ }
    /**
     * Shared single instance, reusable because the empty body touches no fields.
     */
    companion object { val instance = ApplyLeaveHandlerActionHandler7() }
}
