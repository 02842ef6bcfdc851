/*
 * A call-to-action callback taking a CTA type and a nullable bid request. Both are ignored, so a
 * null request is accepted without effect.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest

val noOpCtaRequest:
            (
            ctaType: CTAType,
            request: LifeStyleBidRequest?
        ) -> Unit = { _, _ -> }
