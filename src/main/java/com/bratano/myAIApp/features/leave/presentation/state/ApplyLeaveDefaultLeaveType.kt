/*
 * Ignores the leave-type string; unlike the Lambda-based versions, its companion instance is not a
 * @JvmField.
 */
package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveDefaultLeaveType : Function1<String, Unit> {
    override fun invoke(leaveType: String) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultLeaveType() }
}
