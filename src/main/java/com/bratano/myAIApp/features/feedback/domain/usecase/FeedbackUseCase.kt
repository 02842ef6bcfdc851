/*
 * Contract for the feedback screen: loading its UI data and submitting feedback, on top of the
 * tracking members inherited from the base use case.
 */
package com.bratano.myAIApp.features.feedback.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackUiData
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest

interface FeedbackUseCase: AdobeBaseUseCase {
    @Throws(InternetException::class)
    suspend fun getFeedbackUiData(): FeedbackUiData
    @Throws(ApiException::class, InternetException::class)
    suspend fun submitFeedback(request: FeedbackSubmitRequest): FeedbackSubmitRequestResponse
}
