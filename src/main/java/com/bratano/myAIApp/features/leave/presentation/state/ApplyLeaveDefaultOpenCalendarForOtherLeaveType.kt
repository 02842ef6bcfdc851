/*
 * A callback that takes a Boolean and does nothing with it; the companion's instance is one shared
 * object to reuse.
 */
package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveDefaultOpenCalendarForOtherLeaveType : Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultOpenCalendarForOtherLeaveType() }
}
