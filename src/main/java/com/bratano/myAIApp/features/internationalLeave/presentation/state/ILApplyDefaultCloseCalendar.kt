/*
 * Does nothing when invoked; the companion keeps one shared instance, exposed to Java as a static
 * field.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultCloseCalendar : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultCloseCalendar()
    }
}
