/*
 * Takes no arguments, unlike ILApplyDefaultOnDateSelected's pair, and does nothing; the arity
 * passed to Lambda is 0.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOnToDateSelected : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnToDateSelected()
    }
}
