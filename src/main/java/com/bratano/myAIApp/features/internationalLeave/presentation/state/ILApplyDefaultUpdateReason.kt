package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultUpdateReason : Lambda<Unit>(1),
    (String) -> Unit {
    /**
     * The reason string is never read, so its value has no effect.
     */
    override fun invoke(reason: String) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultUpdateReason()
    }
}
