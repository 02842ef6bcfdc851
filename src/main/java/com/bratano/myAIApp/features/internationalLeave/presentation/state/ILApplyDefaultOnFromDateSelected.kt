/*
 * An empty no-argument callback that returns Unit and is reused through its companion instance.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultOnFromDateSelected : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() = Unit

    companion object {
        /**
         * JvmField makes instance a plain static field without a getter.
         */
        @JvmField
        val instance = ILApplyDefaultOnFromDateSelected()
    }
}
