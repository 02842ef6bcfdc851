/*
 * Serves a learning-requests to-do screen by combining repository calls with cached or freshly
 * fetched AEM labels and mapping the results into UI models. Every data method first checks
 * connectivity and throws InternetException when offline, so no repository call is made then. The
 * single-shot methods resolve labels through getAemDataFromApiOrDb, and the paged methods read
 * labels only from the database. Failed or empty HTTP bodies become ApiException. Tracking calls
 * are forwarded with a null extra argument.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.learningrequests

import androidx.paging.PagingData
import androidx.paging.map

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.learningrequests.LearningRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LearningRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val learningRequestsMapper: LearningRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor,

    @IoDispatcher
    dispatcher: CoroutineDispatcher
) : LearningRequestsScreenUseCase {
    override suspend fun getToDoRequests(): ToDoRequestsUIData {
        // The check runs once, when the method is called, and not again for later loads.
        if (connectivityMonitor.isConnected().not())
            throw InternetException()
        // Labels are resolved only after the connectivity check passes, so a fetch from the API
        // can still run here.
        val aemData = getAemDataFromApiOrDb()
        return learningRequestsMapper.createRequestsUIData(aemData.aemLabels)
    }

    override suspend fun getToDoCardsPaged(keyword: String): Flow<PagingData<ToDoCommonCardItem>> {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()
        // Labels are read once, before the flow is built, and are shared by every page. They may
        // be null because there is no API fallback here. The mapper must accept null labels.
        val data = toDoRepository.getToDoLandingPageAemDataFromDB()
        val pagedflow = toDoRepository.getLearningRequestFromApi(keyword)
        // The outer map transforms the flow and the inner map transforms each PagingData, so items
        // are converted lazily as pages arrive.
        return pagedflow.map { pagingdata ->
            pagingdata.map { request ->
                learningRequestsMapper.createCommonCardItem(data?.aemLabels, request)
            }
        }
    }

    override suspend fun getLearningDetailsPaged(keyword: String): Flow<PagingData<LearningDetailsData>> {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()
        val data = toDoRepository.getToDoLandingPageAemDataFromDB()
        val pagedflow = toDoRepository.getLearningPastRequestFromApi(keyword)
        return pagedflow.map { pagingdata ->
            pagingdata.map { request ->
                learningRequestsMapper.createLearningDetailsData(data?.aemLabels, request)
            }
        }
    }

    override suspend fun getLearningRequestDetails(
        courseId: String,
        employeeId: String
    ): LearningDetailUIData {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()
        val response = toDoRepository.getLearningRequestDetails(courseId, employeeId)
        // A missing body and a body with null data both throw, and the message carries the raw
        // HTTP status message.
        val data = response.body()?.data
            ?: throw ApiException("Failed to fetch data: ${response.raw().message}")
        // Labels are resolved only after the details succeed, so a failed details call never
        // triggers a label fetch or save.
        val aemData = getAemDataFromApiOrDb()
        return learningRequestsMapper.createLearningDetailUIData(
            aemData.aemLabels,
            data
        )
    }

    override suspend fun approveLearningRequests(
        requestId: String,
        comment: String,
        pernr: String
    ): BaseResponse<*> {
        if (connectivityMonitor.isConnected().not())
            throw InternetException()
        // The repository takes pernr before comment, so the order differs from this method's own
        // parameters.
        val response = toDoRepository.approveLearningRequest(requestId, pernr, comment)
        // Only a missing body throws. A body that reports failure is returned unchanged for the
        // caller to inspect.
        return response.body() ?: throw ApiException("Something Went wrong")
    }

    override fun trackScreen(type: AIScreenType) {
        // Null is passed as the third argument, so no extra data is sent with the screen event.
        trackPageLoading(type, null)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    // Reads the landing screen from the repository, or fetches it from the API and stores it.
    suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When this returns true, the cached entity is used. Otherwise the API is called and the
        // database is overwritten.
        return if (toDoRepository.isLandingPageAemDataOlder()) {
            // The non-null assertion throws NullPointerException if the database has no landing
            // entity.
            toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            val networkReponse = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val mappedResponse =
                toDoMapper.toLandingScreenEntity(networkReponse)
            // The entity is saved before it is returned, so later calls that take the cached
            // branch can read it.
            toDoRepository.saveToDoLandingPageAemDataToDb(mappedResponse)
            mappedResponse
        }
    }
}
