/*
 * Wraps one submit callback taking a Boolean, a CTAType and an Int.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

data class FlightRequestActionHandlers(
    val submitForm: (Boolean,CTAType, Int) -> Unit
)
