/*
 * A CTA toggle callback taking a CTA type and add-mode flag; it does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType

val noOpCtaToggle:
            (
            ctaType: CTAType,
            isAddMode: Boolean
        ) -> Unit = { _, _ -> }
