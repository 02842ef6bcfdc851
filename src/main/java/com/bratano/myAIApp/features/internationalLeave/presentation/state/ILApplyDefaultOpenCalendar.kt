/*
 * A zero-argument no-op with the same shape as ILApplyDefaultCloseCalendar; one shared instance
 * sits in its companion.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOpenCalendar : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOpenCalendar()
    }
}
