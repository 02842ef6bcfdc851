package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveHandlerActionHandler5 : Function1<String, Unit> {
    override fun invoke(p1: String) { /* Intentional empty body */ }
    /**
     * One stateless instance is enough; more would only allocate identical objects.
     */
    companion object { val instance = ApplyLeaveHandlerActionHandler5() }
}
