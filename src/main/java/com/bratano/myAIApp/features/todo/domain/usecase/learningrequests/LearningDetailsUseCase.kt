package com.bratano.myAIApp.features.todo.domain.usecase.learningrequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData

/**
 * Extends AdobeBaseUseCase, so implementations also handle screen and CTA tracking alongside the
 * learning request calls.
 */
interface LearningDetailsUseCase : AdobeBaseUseCase {
    suspend fun getLearningRequestDetails(courseId: String, email: String): LearningDetailUIData
    /**
     * Reject and approve hand back the raw response body typed as Any?, so callers must cast.
     */
    suspend fun rejectLearningRequestsRequests(requestId: String, email: String, comment: String): Any?
    suspend fun approveLearningRequestsRequests(requestId: String, email: String, comment: String): Any?
}
