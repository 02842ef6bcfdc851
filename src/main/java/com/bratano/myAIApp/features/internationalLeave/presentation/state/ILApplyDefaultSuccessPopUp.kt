/*
 * Ignores the edit flag and CTA type, so calling it has no effect.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity, 2, equals the parameter count.
 */
internal class ILApplyDefaultSuccessPopUp : Lambda<Unit>(2), (Boolean, CTAType) -> Unit {
    override fun invoke(isEdit: Boolean, ctaType: CTAType) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultSuccessPopUp()
    }
}
