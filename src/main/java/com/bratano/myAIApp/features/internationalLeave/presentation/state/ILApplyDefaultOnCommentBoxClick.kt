/*
 * Ignores the edit flag, CTA type and tab index, so every call is a no-op.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 passed to Lambda matches the three parameters.
 */
internal class ILApplyDefaultOnCommentBoxClick : Lambda<Unit>(3),
    (Boolean, CTAType, Int) -> Unit {
    override fun invoke(isEdit: Boolean, ctaType: CTAType, tabIndex: Int) = Unit

    companion object {
        @JvmField
        val instance = ILApplyDefaultOnCommentBoxClick()
    }
}
