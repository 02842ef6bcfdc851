/*
 * Ignores the open flag, so passing true never opens anything; the companion holds one shared
 * instance, static for Java.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOpenCalendarForOtherLeaveType : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(open: Boolean) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOpenCalendarForOtherLeaveType()
    }
}
