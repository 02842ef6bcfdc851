package com.bratano.myAIApp.features.roster.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * CTA values the roster cards report with their clicks.
 */
object RosterCTAType {
    val AdditionalDetails = CTAType("Additional Details")
    val CrewDetailsMore = CTAType("Crew Details More")
}
