/*
 * Defines the four-argument callback type for bid call-to-action handling, and a value of that
 * type that does nothing.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest

typealias ActionHandler =
            (
            ctaType: CTAType,
            request: LifeStyleBidRequest?,
            fromEdit: Boolean,
            priority: String
        ) -> Unit

/**
 * Accepts any arguments, including a null request, and ignores them all.
 */
val noOpSubmitBid: ActionHandler = { _, _, _, _ -> }
