package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import kotlin.jvm.internal.Lambda

internal class ILApplyDefaultClearData : Lambda<Unit>(3),
    (Boolean, CTAType, Int) -> Unit {
    /**
     * All three arguments are ignored, so any tab index, including zero or negative, changes nothing.
     */
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultClearData()
    }
}
