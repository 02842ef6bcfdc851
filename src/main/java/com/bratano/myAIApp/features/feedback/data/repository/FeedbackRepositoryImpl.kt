/*
 * Adapts a remote feedback API and a local DAO to FeedbackRepository, switching each call onto the
 * injected dispatcher with withContext. Remote calls hand back Retrofit Responses untouched, so
 * status and body checks belong to callers. The local cache is meant to be used in order: save an
 * entity, check hasLocalFeedback, then read it with getLocalFeedbackEntity.
 */
package com.bratano.myAIApp.features.feedback.data.repository

import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.data.source.local.FeedbackDao
import com.bratano.myAIApp.features.feedback.data.source.remote.FeedbackApiService
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest
import com.bratano.myAIApp.features.feedback.domain.repository.FeedbackRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class FeedbackRepositoryImpl @Inject constructor(
    val apiService: FeedbackApiService,
    val feedbackDao: FeedbackDao,
    val dispatcher: CoroutineDispatcher
): FeedbackRepository {
    override suspend fun hasLocalFeedback(): Boolean {
        return withContext(dispatcher) {
            // The fixed argument 25 is passed to the DAO unchanged, and its Boolean result is
            // returned as-is.
            feedbackDao.isCacheValid(25)
        }
    }

    override suspend fun fetchAemFeedback(): Response<FeedbackAemResponse> {
        return withContext(dispatcher) {
            // No isSuccessful or body check happens here; a failing HTTP status still returns
            // normally.
            apiService.getFeedbackAem()
        }
    }

    override suspend fun saveFeedbackEntity(feedback: FeedbackAemEntity) {
        withContext(dispatcher) {
            feedbackDao.saveFeedback(feedback)
        }
    }

    override suspend fun submitFeedback(
        userId: String,
        request: FeedbackSubmitRequest
    ): Response<FeedbackSubmitRequestResponse> {
        return withContext(dispatcher) {
            apiService.submitFeedback(
                userId, request
            )
        }
    }

    /**
     * Callers check hasLocalFeedback first; with no cached entity this throws.
     */
    override suspend fun getLocalFeedbackEntity(): FeedbackAemEntity {
        return withContext(dispatcher) {
            // The !! raises NullPointerException from inside withContext, so it reaches the
            // suspending caller.
            feedbackDao.getFeedback()!!
        }
    }
}
