/*
 * Converts feedback content in two stateless steps: toEntity copies a parsed response into the
 * storable entity, and toUiData turns such an entity into the screen model. Neither method keeps
 * state between calls, so one injected instance can serve every call. toUiData reads only the
 * nested labelsAemFeedback, so it works on any entity with that shape, not just one freshly built
 * by toEntity.
 */
package com.bratano.myAIApp.features.feedback.data.mapper

import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.bratano.myAIApp.features.feedback.data.model.LabelForm
import com.bratano.myAIApp.features.feedback.data.model.LabelsAemFeedback
import com.bratano.myAIApp.features.feedback.data.model.LabelsFeedbackSuccessDialog
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackData
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackSlider
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackSuccessDialog
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackUiData
import com.bratano.myAIApp.features.feedback.domain.model.Form
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject

class FeedbackMapperImpl @Inject constructor() : FeedbackMapper {

    /**
     * Every nullable step along the label chain falls back to a default, so even an entity whose
     * labelsAemFeedback is null still yields a complete FeedbackUiData.
     */
    override fun toUiData(feedbackEntity: FeedbackAemEntity): FeedbackUiData {
        val labelsAemFeedback = feedbackEntity.labelsAemFeedback
        // Defaults traced: a slider with no value gets 5, a missing form limit gets 4000, an
        // absent slider list becomes an empty list, and an image path for which prependBaseUrl
        // returns null becomes an empty string; label texts go into Label even when null.
        return FeedbackUiData(
            feedbackData = FeedbackData(
                labelTitle = Label(labelsAemFeedback?.labelTitle),
                labelSubtitle = Label(labelsAemFeedback?.labelSubtitle),

                labelFeedbackSlider = labelsAemFeedback?.labelFeedbackSlider?.map { slider ->
                    FeedbackSlider(
                        value = slider.value ?: 5,
                        icon = MyAIUtils.prependBaseUrl(slider.icon?.iconSvg) ?: "",
                        labelInfo = Label(slider.labelInfo),
                        labelFormPlaceholder = Label(slider.labelFormPlaceholder)
                    )
                } ?: emptyList(),

                labelForm = Form(
                    maxCharacterLimit = labelsAemFeedback?.labelForm?.maxCharacterLimit ?: 4000,
                    labelSubmit = Label(labelsAemFeedback?.labelForm?.labelSubmit),
                    labelOptional = Label(labelsAemFeedback?.labelForm?.labelOptional),
                    labelTextLimitError = Label(labelsAemFeedback?.labelForm?.labelTextLimitError),
                )
            ),

            feedbackSuccessDialog = FeedbackSuccessDialog(
                labelTitle = Label(labelsAemFeedback?.labelsFeedbackSuccessDialog?.labelTitle),
                labelSubtitle = Label(labelsAemFeedback?.labelsFeedbackSuccessDialog?.labelSubtitle),
                imageSuccess = MyAIUtils.prependBaseUrl(labelsAemFeedback?.labelsFeedbackSuccessDialog?.imageSuccess?.mobile) ?: "",
            )
        )
    }

    /**
     * Builds a LabelForm and a LabelsFeedbackSuccessDialog even when labelsFeedback is null, so
     * the entity always holds both objects, with all their fields null in that case; the slider
     * list is passed through as is and may stay null.
     */
    override fun toEntity(aemResponse: FeedbackAemResponse):FeedbackAemEntity {
        val feedback = aemResponse.labelsFeedback
        val form = LabelForm(
            labelOptional = feedback?.labelForm?.labelOptional,
            labelSubmit = feedback?.labelForm?.labelSubmit,
            labelTextLimitError = feedback?.labelForm?.labelTextLimitError,
            maxCharacterLimit = feedback?.labelForm?.maxCharacterLimit
        )
        val aemFeedback = LabelsAemFeedback(
            labelFeedbackSlider = feedback?.labelFeedbackSlider,
            labelForm = form,
            labelSubtitle = feedback?.labelSubtitle,
            labelTitle = feedback?.labelTitle,
            labelsFeedbackSuccessDialog = LabelsFeedbackSuccessDialog(
                imageSuccess = feedback?.labelsFeedbackSuccessDialog?.imageSuccess,
                labelSubtitle = feedback?.labelsFeedbackSuccessDialog?.labelSubtitle,
                labelTitle = feedback?.labelsFeedbackSuccessDialog?.labelTitle,
            )
        )
        // id, updatedAt and buildVersionCode keep their declared defaults of 1, 0 and 25, so every
        // entity from this mapper carries the same primary key.
        return FeedbackAemEntity(labelsAemFeedback = aemFeedback)

    }
}
