/*
 * Holds two navigation callbacks, each taking a Boolean flag and a CTAType for analytics.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

data class RequestSubmittedActionHandlers(
    val onNavigateToOngoingRequest: (Boolean,CTAType) -> Unit,
    val onNavigateToViewDetailsScreen: (Boolean,CTAType) -> Unit,
)
