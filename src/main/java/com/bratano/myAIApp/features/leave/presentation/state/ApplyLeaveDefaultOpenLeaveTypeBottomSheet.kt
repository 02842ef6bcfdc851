/*
 * A callback that takes a Boolean and ignores it; the companion keeps one shared instance to hand
 * out.
 */
package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveDefaultOpenLeaveTypeBottomSheet : Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultOpenLeaveTypeBottomSheet() }
}
