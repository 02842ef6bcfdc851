package com.bratano.myAIApp.features.roster.presentation.analytics

/**
 * This object has no members, so it provides no CTA values yet.
 */
object RosterCTAType
