/*
 * Holds the FAQ label and card list shown together, with hashing and text output written by hand.
 */
package com.bratano.myAIApp.features.footerInfo.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.FAQCardItem

data class FaqsUiData(
    val labelFaqs: Label?,
    val faqCardItem: List<FAQCardItem>
) {
    // The card list leads the hash, ahead of the label.
    override fun hashCode(): Int {
        // A null label adds 0, so the hash is then the list hash times 31, with Int overflow
        // wrapping silently.
        return faqCardItem.hashCode() * 31 + (labelFaqs?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "FaqsUiData(faqCardItem=${this.faqCardItem}, labelFaqs=${labelFaqs})"
    }
}
