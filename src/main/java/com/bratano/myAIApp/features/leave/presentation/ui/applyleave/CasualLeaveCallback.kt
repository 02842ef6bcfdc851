/*
 * Forwards each call straight to the wrapped no-argument lambda.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

class CasualLeaveCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
