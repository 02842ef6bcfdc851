/*
 * Implements feedback loading and submission over the repository, mapper and connectivity monitor.
 * Loading checks connectivity, then on the IO dispatcher uses the stored content entity, or
 * fetches and saves one when none is stored, and maps it to UI data. Submission stamps the stored
 * employee's id and function onto the request and turns an empty response body into an
 * ApiException. Tracking members forward to the base helpers.
 */
package com.bratano.myAIApp.features.feedback.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.feedback.data.mapper.FeedbackMapper
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackUiData
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest
import com.bratano.myAIApp.features.feedback.domain.repository.FeedbackRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FeedbackUseCaseImpl @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val feedbackMapper: FeedbackMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : FeedbackUseCase {

    @Throws(InternetException::class)
    override suspend fun getFeedbackUiData(): FeedbackUiData {
        // The check comes before any cache read, so an offline call fails even when a stored
        // entity exists.
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        // Only repository and mapper work moves to ioDispatcher; the connectivity check runs on
        // the caller's context.
        return withContext(ioDispatcher) {
            getFeedbackUiLinkData()
        }
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun submitFeedback(request: FeedbackSubmitRequest): FeedbackSubmitRequestResponse {
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val employeeEntity = employeeInfoSecure.getEmployee()
        val employeeId = employeeEntity.employeeId.toString()

        // Create new object with user data
        val updatedRequest = request.copy(
            userId = employeeId,
            functionDesc = employeeEntity.functionDesc
        )

        val response = feedbackRepository.submitFeedback(
            userId = employeeId,
            request = updatedRequest
        )
        // Retrofit leaves body null on non-2xx responses; that case becomes an ApiException with
        // the HTTP message, or a generic text when the message is null or empty.
        return response.body() ?: throw ApiException(
            if (response.message().isNullOrEmpty())
                "Something went wrong. Please try again"
            else response.message()
        )
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type)
    }

    private suspend fun getFeedbackUiLinkData(): FeedbackUiData {
        val isConnected = connectivityMonitor.isConnected()
        val hasLocalData = feedbackRepository.hasLocalFeedback()
        // With a connection and nothing stored, the entity is fetched and cached; otherwise the
        // stored entity is read.
        return if (isConnected && !hasLocalData) {
            val entity = getFeedbackEntity()
            feedbackMapper.toUiData(entity)
        } else {
            val entity = feedbackRepository.getLocalFeedbackEntity()
            feedbackMapper.toUiData(entity)
        }
    }

    /**
     * Repeats the local and connectivity checks, so it stays correct when called without
     * getFeedbackUiLinkData's prior tests.
     */
    private suspend fun getFeedbackEntity(): FeedbackAemEntity {
        if (feedbackRepository.hasLocalFeedback())
            return feedbackRepository.getLocalFeedbackEntity()

        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val response = feedbackRepository.fetchAemFeedback()
        val body = response.body()

        // A missing body aborts before anything is saved, so the next load tries the fetch again.
        if (body == null)
            throw ApiException("Failed to fetch AEM data: ${response.message()}")

        // Saving before returning makes later loads take the local branch and skip the network.
        return feedbackMapper.toEntity(body).also { feedbackRepository.saveFeedbackEntity(it) }
    }
}
