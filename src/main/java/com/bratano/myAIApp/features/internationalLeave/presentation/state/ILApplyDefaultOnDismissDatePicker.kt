/*
 * A zero-argument callback that does nothing, shared through one static instance.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 0 must match the number of invoke parameters.
 */
internal class ILApplyDefaultOnDismissDatePicker : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnDismissDatePicker()
    }
}
