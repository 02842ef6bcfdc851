package com.bratano.myAIApp.features.footer.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * The CTA types of the footer cards, one per card.
 */
object FooterCTAType {
    val DG_CHAT_SUPPORT = CTAType("DG Chat Support")
    val FAQS = CTAType("FAQs")
    val FEEDBACK = CTAType("Feedback")
}
