/*
 * Checks FeedbackMapperImpl's two steps, response to stored entity and entity to UI data, on a
 * full response and on empty input.
 */
package com.bratano.myAIApp.features.feedback.data.mapper

import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class FeedbackMapperImplTest {

    private val mapper = FeedbackMapperImpl()

    @Test
    fun `a stored response becomes the form, sliders and success dialog`() {
        val response = Gson().fromJson(
            """{"labelsFeedback":{"labelTitle":"Rate us","labelFeedbackSlider":[
                 {"value":2,"icon":{"iconSvg":"icons/sad.svg"},"labelInfo":"Poor"},
                 {"icon":{}}],
               "labelForm":{"labelSubmit":"Send","maxCharacterLimit":500},
               "labelsFeedbackSuccessDialog":{"labelTitle":"Thanks","imageSuccess":{"mobile":"img/ok.png"}}}}""",
            FeedbackAemResponse::class.java
        )

        // Chaining toEntity and toUiData means a default set in either step shows in the result.
        val ui = mapper.toUiData(mapper.toEntity(response))

        val form = ui.feedbackData!!
        // The second slider has no value and gets 5. Its icon object has no path, which gives an
        // empty string rather than the bare base URL.
        assertEquals(listOf(2, 5), form.labelFeedbackSlider!!.map { it.value })
        assertEquals(listOf("https://portal.example/icons/sad.svg", ""), form.labelFeedbackSlider!!.map { it.icon })
        assertEquals(500, form.labelForm!!.maxCharacterLimit)
        assertEquals("Send", form.labelForm!!.labelSubmit.label)
        // Image paths are prefixed with the portal base URL, the same way icon paths are.
        assertEquals("https://portal.example/img/ok.png", ui.feedbackSuccessDialog!!.imageSuccess)
    }

    @Test
    fun `missing labels give no sliders, a 4000 character limit and an empty success image`() {
        // An empty response still yields a form and a success dialog in the entity, not nulls.
        val entity = mapper.toEntity(FeedbackAemResponse())
        assertNotNull(entity.labelsAemFeedback?.labelForm)
        assertNotNull(entity.labelsAemFeedback?.labelsFeedbackSuccessDialog)

        // An empty entity gives an empty slider list, a limit of 4000 characters and an empty
        // image.
        val ui = mapper.toUiData(FeedbackAemEntity())

        assertEquals(emptyList<Any>(), ui.feedbackData!!.labelFeedbackSlider)
        assertEquals(4000, ui.feedbackData!!.labelForm!!.maxCharacterLimit)
        assertEquals("", ui.feedbackSuccessDialog!!.imageSuccess)
    }
}
