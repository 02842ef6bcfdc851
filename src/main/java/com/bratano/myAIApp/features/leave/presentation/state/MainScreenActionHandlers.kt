package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.CTAType

/**
 * Main screen actions
 */
data class MainScreenActionHandlers(
    val onRequest: (Pair<*, *>) -> Unit,
    val onRequestSubmitted: (Int,Boolean,CTAType) -> Unit,
)
