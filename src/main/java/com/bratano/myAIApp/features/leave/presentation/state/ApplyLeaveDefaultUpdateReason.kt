/*
 * A callback that takes a reason string and ignores it; the companion holds one shared instance.
 */
package com.bratano.myAIApp.features.leave.presentation.state

internal class ApplyLeaveDefaultUpdateReason : Function1<String, Unit> {
    override fun invoke(reason: String) { /* Intentional empty body */ }
    companion object { val instance = ApplyLeaveDefaultUpdateReason() }
}
