/*
 * One-argument callback that ignores its open flag; the companion holds a single reusable
 * instance.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultDurationButtonSheet : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(open: Boolean) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultDurationButtonSheet()
    }
}
