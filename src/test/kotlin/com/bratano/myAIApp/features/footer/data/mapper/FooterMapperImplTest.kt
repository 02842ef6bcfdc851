/*
 * Checks that FooterMapperImpl maps the footer response to an entity of labels keyed by id, then
 * maps that entity to three feature cards.
 */
package com.bratano.myAIApp.features.footer.data.mapper

import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FooterMapperImplTest {

    private val mapper = FooterMapperImpl()

    @Test
    fun `the last label of each kind is kept and the cards always come as chat, feedback, FAQs`() {
        val response = Gson().fromJson(
            """{"labelsFooter":[
                 {"id":"faqs","labelTitle":"Old FAQs"},
                 {"id":"chat_support","labelTitle":"Chat","icon":{"iconSvg":"icons/chat.svg"}},
                 {"id":"faqs","labelTitle":"FAQs","labelDescription":"Answers"},
                 {"id":"unknown","labelTitle":"Ignored"}],
               "labelPrivacyPolicy":{"labelTitle":"Privacy"}}""",
            FooterResponse::class.java
        )

        // Two faqs labels appear and the later one wins. The unknown id is dropped, and with no
        // feedback label that slot stays null.
        val entity = mapper.toAemEntity(response)
        val cards = mapper.toUiData(entity)

        assertNull(entity.footerLabels.feedback)
        assertEquals("Privacy", entity.policyLabels.privacyPolicy)
        // The cards come in a fixed order whether or not a label exists. Feedback still gets a
        // card, with a null title, and null input also yields three cards.
        assertEquals(listOf("chat_support", "feedback", "faqs"), cards.map { it.type })
        assertEquals(listOf("Chat", null, "FAQs"), cards.map { it.featureCardItem.title?.label })
        assertEquals("Answers", cards[2].featureCardItem.desc?.label)
        assertEquals("https://portal.example/icons/chat.svg", cards[0].featureCardItem.icon)
        assertEquals(3, mapper.toUiData(null).size)
    }
}
