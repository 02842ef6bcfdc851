package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultClearData : Lambda<Unit>(3),
    (Boolean, CTAType, Int) -> Unit {
    /**
     * All three arguments are ignored, so any count, including zero or negative, changes nothing.
     */
    override fun invoke(enabled: Boolean, type: CTAType, count: Int) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultClearData()
    }
}
