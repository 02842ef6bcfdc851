/*
 * Serves the learning request detail screen by calling the to-do repository and turning its
 * responses into UI data or raw response bodies. Each public request method first checks
 * connectivity and throws InternetException when offline, then throws ApiException when the
 * response body is missing. Loading details also needs AEM labels. These come from the local
 * database, or else from the API, in which case they are saved to the database for later calls.
 * The analytics overrides forward to the inherited tracking helpers with null as the extra
 * argument.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.learningrequests

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.learningrequests.LearningRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ToDoApprovalsAemResponse
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject

class LearningDetailsUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val learningRequestsMapper: LearningRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : LearningDetailsUseCase {

    //region AEM DATA
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When this repository check returns true, the stored landing-page entity is read from the
        // database and asserted non-null. Only otherwise is the API called.
        val isCacheValid: Boolean = toDoRepository.isLandingPageAemDataOlder()
        if (isCacheValid) {
            // Fetch data from local db
            return toDoRepository.getToDoLandingPageAemDataFromDB()!!
        }
        // Fetch data from API
        val response = toDoRepository.getToDoLandingPageAemDataFromApi()
        // A missing body stops the fetch with the HTTP status code in the message, so nothing is
        // mapped or saved.
        val body: ToDoApprovalsAemResponse = response.body()
            ?: throw ApiException("Failed to fetch AEM data: ${response.code()}")
        val entity: ToDoLandingScreenEntity = toDoMapper.toLandingScreenEntity(body)
        // Saving the mapped entity lets the next call take the database path whenever the
        // repository check returns true.
        toDoRepository.saveToDoLandingPageAemDataToDb(entity)
        return entity
    }
    //endregion

    //region Adobe
    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }
    //endregion

    override suspend fun getLearningRequestDetails(courseId: String, employeeId: String): LearningDetailUIData  {
        // This check runs before any request, so an offline device gets InternetException without
        // touching the repository or the AEM cache.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.getLearningRequestDetails(courseId, employeeId)
        val body = response.body()
            ?: throw ApiException("Failed to fetch data: ${response.code()}")
        // A body with null data is handled like a missing body. Both messages carry the HTTP code,
        // so a 500 response reads "Failed to fetch data: 500".
        val data: LearningData = body.data ?: throw ApiException("Failed to fetch data: ${response.code()}")
        // Labels are fetched only after the details succeed, so a failed detail request never
        // triggers the AEM call.
        val aemData = getAemDataFromApiOrDb()
        return learningRequestsMapper.createLearningDetailUIData(aemData.aemLabels, data)
    }

    override suspend fun rejectLearningRequests(requestId: String, comment: String, pernr: String): Any? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // The repository takes the employee number before the comment, the reverse of this
        // method's parameter order.
        val response = toDoRepository.rejectLearningRequest(requestId, pernr, comment)
        // The untyped body is returned as is. A null body becomes an ApiException, so callers
        // never receive null despite the nullable return type.
        return response.body()
            ?: throw ApiException("Something Went wrong")
    }

    override suspend fun approveLearningRequests(requestId: String, comment: String, pernr: String): Any? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Same flow as rejection, with the comment and employee number swapped in the same way for
        // the approve call.
        val response = toDoRepository.approveLearningRequest(requestId, pernr, comment)
        return response.body()
            ?: throw ApiException("Something Went wrong")
    }
}
