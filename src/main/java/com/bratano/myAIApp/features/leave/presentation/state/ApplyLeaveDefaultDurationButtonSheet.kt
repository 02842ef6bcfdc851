/*
 * Implements Function1 directly rather than Lambda; ignores the open flag, with one shared
 * companion instance.
 */
package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveDefaultDurationButtonSheet : Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultDurationButtonSheet() }
}
