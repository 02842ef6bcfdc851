/*
 * Ignores the edit flag, CTA type, tab index and refresh flag, so a refresh of true changes
 * nothing.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import kotlin.jvm.internal.Lambda

/**
 * Arity 4 matches the four parameters.
 */
internal class ILApplyNavigationDefaultBack : Lambda<Unit>(4),
    (Boolean, CTAType, Int, Boolean) -> Unit {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int, refresh: Boolean) =
        Unit

    companion object {
        @JvmField
        val instance = ILApplyNavigationDefaultBack()
    }
}
