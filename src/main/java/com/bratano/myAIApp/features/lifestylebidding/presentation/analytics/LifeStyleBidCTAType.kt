package com.bratano.myAIApp.features.lifestylebidding.presentation.analytics

/**
 * Declares no members, so it provides no CTA types.
 */
object LifeStyleBidCTAType
