/*
 * A shared singleton click action that does nothing when invoked.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

object CasualLeaveNoop : () -> Unit {
    override fun invoke() = Unit
}
