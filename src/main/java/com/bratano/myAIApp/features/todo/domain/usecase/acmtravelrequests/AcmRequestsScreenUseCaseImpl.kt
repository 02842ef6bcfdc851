/*
 * Builds the UI data for the ACM travel request screens by combining AEM label content (from the
 * database or the API), chip data and employee data, then handing them to the ACM mapper. Each
 * public data method checks connectivity first and throws InternetException when offline. The
 * paged listings wrap repository paging flows and map each item to a card, using labels read from
 * the database. Approval or rejection goes through the repository, and non-success responses
 * become exceptions. Screen and CTA tracking pass null as the last argument to trackPageLoading
 * and trackClick.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests

import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.TodoAcmChipsData
import androidx.paging.PagingData
import androidx.paging.map
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.acmtravelrequests.ToDoAcmRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.ErrorResponse
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmViewAllRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AcmRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val acmMapper: ToDoAcmRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
): AcmRequestsScreenUseCase {

    override suspend fun getAcmRequests(): AcmRequestsUIData {

        // Check internet
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // Each async block is awaited right away, so the AEM fetch finishes before the chip
        // request starts. An exception from either one ends the whole call.
        return withContext(ioDispatcher) {
            val aemDeferred = async { getAemDataFromApiOrDb() }
            val aemEntity = aemDeferred.await()

            val accrDataDeferred = async { getAcmChipsDataFromApi()}
            val accrData = accrDataDeferred.await()

            // If getEmployeeData returns null, the safe call gives null, and toString() turns that
            // into the text "null", which the mapper then receives.
            val employeeId = toDoRepository.getEmployeeData()?.employeeId.toString()

            acmMapper.toAcmRequestsUiData(aemEntity,accrData, employeeId)
        }
    }

    override suspend fun getViewAllRequests(): AcmViewAllRequestsUIData {
        // Check internet
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        return withContext(ioDispatcher) {
            // The AEM entity goes through the same database-or-API choice as getAcmRequests, but
            // no chip or employee data is fetched here.
            val aemEntity = getAemDataFromApiOrDb()
            return@withContext acmMapper.toViewAllRequestsUiData(aemEntity)
        }

    }

    override suspend fun getTravelRequestsCards(
        employeeId: String,
        status: String
    ): Flow<PagingData<AcmTravelRequestsCardUIData>> {
        // Check internet
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Labels come only from the database, with no API fallback. If nothing is stored, null
        // labels reach the mapper for every card.
        val aemEntity = toDoRepository.getToDoLandingPageAemDataFromDB()
        // The entity is read once when this method is called and reused for every page. The
        // per-item mapping runs lazily as the flow is collected.
        return toDoRepository.getPastAcmToDoRequestFromApi(employeeId, status)
            .map { pagingData ->
                pagingData.map { acmModel ->
                    acmMapper.toTravelRequestsCardUiData(acmModel, aemEntity?.aemLabels)
                }
            }
    }

    override suspend fun getFilteredTravelRequests(
        status: String,
        baseManagerId: String,
        searchQuery: String
    ): Flow<PagingData<AcmTravelRequestsCardUIData>> {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val aemEntity = toDoRepository.getToDoLandingPageAemDataFromDB()
        return toDoRepository.getAcmToDoRequestFromApi(status, baseManagerId, searchQuery)
            .map { pagingData -> pagingData.map { model ->
                acmMapper.toTravelRequestsCardUiData(model, aemEntity?.aemLabels)
}        }
    }
    override suspend fun submitRequestAction(requestId: String, comment: String,isApproved:Boolean) :Any?{
        // Check internet
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // isApproved selects approve or reject. A successful response with an empty body throws
        // ApiException, otherwise the body is returned untyped.
        val respDto = toDoRepository.updateAcmRequest(requestId, isApproved,comment)
        return if (respDto.isSuccessful) {
            val acmRequests = respDto.body() ?: throw ApiException("Failed to update request data: ${respDto.message()}")
            acmRequests
        } else {
            // Only a 403 response has its error body parsed with Gson into ErrorResponse, whose
            // status message becomes the ApiException text. Every other failure code throws a
            // generic Exception.
            if(respDto.code()==403) {
                val gson = Gson()
                val errorResponse = gson.fromJson(respDto.errorBody()?.string(), ErrorResponse::class.java)
                throw ApiException(errorResponse.status.message)
            }
            throw Exception("Something went wrong")
        }
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    //get aem data from api or db
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When isLandingPageAemDataOlder is true, the stored copy is returned, and !! throws if
        // the database holds none. Otherwise the API result is mapped, saved for later reads, then
        // returned.
        if(toDoRepository.isLandingPageAemDataOlder()){
            return toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val respDto = toDoRepository.getToDoLandingPageAemDataFromApi()
            // isSuccessful is not checked here, so any response with a null body throws
            // ApiException carrying the HTTP message.
            val aemScreenDto = respDto.body() ?: throw ApiException("Failed to fetch AEM data: ${respDto.message()}")
            val aemModel = toDoMapper.toLandingScreenEntity(aemScreenDto)
            toDoRepository.saveToDoLandingPageAemDataToDb(aemModel)
            return aemModel
        }
    }
    private suspend fun getAcmChipsDataFromApi(): List<TodoAcmChipsData>? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val jsonObject: JSONObject
        val response = toDoRepository.getTodoAcmChipsData()
        if (response.isSuccessful) {
            // A successful response with no body throws, while a body whose data is null makes
            // this method return null.
            val body = response.body() ?: throw Exception("Data not available")
            return body.data
        } else {
            when (response.code()) {
                // A 400 body is read as JSON shaped like {"status":{"message":...}}. A null body
                // or missing fields are caught, giving "Error parsing response: ..." instead.
                // Either way an Exception is thrown.
                400 -> {
                    val errorBody = response.errorBody()?.string()
                    var errorMessage: String

                    try {
                        jsonObject = JSONObject(errorBody!!)
                        val status = jsonObject.getJSONObject("status")
                        errorMessage = status.getString("message")
                    } catch (e: Exception) {
                        errorMessage = "Error parsing response: ${e.message}"
                    }
                    throw Exception(errorMessage)
                }
                else -> throw Exception("Something went wrong")
            }
        }
    }
}
