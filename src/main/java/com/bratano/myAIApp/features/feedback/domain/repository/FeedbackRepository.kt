/*
 * Declares the feedback data operations: checking, reading and saving a locally stored content
 * entity, fetching that content remotely, and submitting feedback. Both network calls return raw
 * Retrofit responses, so callers must inspect body and status.
 */
package com.bratano.myAIApp.features.feedback.domain.repository

import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest
import retrofit2.Response

interface FeedbackRepository {

    suspend fun hasLocalFeedback(): Boolean

    suspend fun fetchAemFeedback(): Response<FeedbackAemResponse>

    suspend fun getLocalFeedbackEntity(): FeedbackAemEntity

    suspend fun saveFeedbackEntity(entity: FeedbackAemEntity)

    /**
     * The user id is passed apart from the request body, whose own userId field the use case fills
     * with the same value.
     */
    suspend fun submitFeedback(
        userId: String,
        request: FeedbackSubmitRequest
    ): Response<FeedbackSubmitRequestResponse>
}
