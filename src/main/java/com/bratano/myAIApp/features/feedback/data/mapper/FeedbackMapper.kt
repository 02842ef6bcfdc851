/*
 * Declares the two mapping steps for feedback content: a parsed response into the storable entity,
 * then that entity into the screen's UI model.
 */
package com.bratano.myAIApp.features.feedback.data.mapper

import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackUiData

interface FeedbackMapper {
    fun toUiData(feedbackEntity: FeedbackAemEntity): FeedbackUiData

    fun toEntity(aemResponse: FeedbackAemResponse):FeedbackAemEntity
}
