/*
 * Ignores the leave-type string, so any value, empty included, has no effect; the companion holds
 * one instance.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultLeaveType : Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(leaveType: String) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultLeaveType()
    }
}
