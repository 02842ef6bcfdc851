/*
 * Id strings that select response entries and tag the UI cards.
 */
package com.bratano.myAIApp.features.footer.data.model

object Footer {
    const val CHAT_SUPPORT      = "chat_support"
    const val FEEDBACK          = "feedback"
    const val FAQS              = "faqs"
}
