package com.bratano.myAIApp.features.internationalLeave.presentation.state

import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultUpdateReason : Lambda<Unit>(1),
    (String) -> Unit {
    /**
     * The type string is never read, so its value has no effect.
     */
    override fun invoke(type: String) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultUpdateReason()
    }
}
