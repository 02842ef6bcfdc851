package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveHandlerActionHandler9 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) { /* Intentional empty body */ }
    /**
     * Reuse this instance rather than constructing new ones, which behave identically.
     */
    companion object { val instance = ApplyLeaveHandlerActionHandler9() }
}
