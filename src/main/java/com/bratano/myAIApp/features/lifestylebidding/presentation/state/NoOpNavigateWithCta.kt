/*
 * A callback taking a single CTA type for navigation; the argument is ignored.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType

val noOpNavigateWithCta:
            (
            ctaTypeCard: CTAType
        ) -> Unit = { _ -> }
