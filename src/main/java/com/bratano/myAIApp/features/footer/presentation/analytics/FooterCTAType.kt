package com.bratano.myAIApp.features.footer.presentation.analytics

/**
 * Declares no members, so any reference resolves to this single instance.
 */
object FooterCTAType
