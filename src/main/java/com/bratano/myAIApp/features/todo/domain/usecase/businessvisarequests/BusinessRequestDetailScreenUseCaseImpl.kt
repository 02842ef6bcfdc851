/*
 * Loads one business visa request for its detail screen and approves or rejects it. The detail
 * path combines labels from AEM content (taken from the local database or fetched and saved) with
 * the request's detail response and maps both into UI data. Each public suspend method first
 * checks connectivity and throws InternetException when offline. The detail, approve and reject
 * calls read responses the same way: a success with a body gives the result, HTTP 400 throws the
 * message found in the error body, and any other status throws a generic exception.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

internal class BusinessRequestDetailScreenUseCaseImpl @Inject constructor(
    private val repository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val visaRequestDetailMapper: BusinessVisaRequestDetailMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): BusinessRequestDetailScreenUseCase{
    // ---------- Common AEM + Parse ----------
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When the repository reports true, the stored entity is used, and the non-null assertion
        // throws if nothing has been stored.
        return if (repository.isLandingPageAemDataOlder()) {
            repository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = repository.getToDoLandingPageAemDataFromApi()
            // A missing body fails with the raw HTTP message; otherwise the mapped entity is saved
            // before it is returned, so the database branch can serve it later.
            val body = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val entity = toDoMapper.toLandingScreenEntity(body)
            repository.saveToDoLandingPageAemDataToDb(entity)
            entity
        }
    }

    private suspend fun getDetailRequest(requestId: String): VisaApprovalDetailResponse {
            val response = repository.getVisaRequestDetail(requestId)
            // A success whose body or data is null still fails with ApiException.
            if (response.raw().isSuccessful) {
                val body = response.body()
                return body?.data?: throw ApiException("Data not available")
            } else if (response.raw().code == 400) {
                // Read and parse the error body directly
                val errorMessage = parseErrorMessage(response)
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
    }

    /**
     * Expects an error body shaped like {"status":{"message":"..."}}. A missing body becomes an
     * empty string, which JSONObject rejects, so every parse failure returns a fallback text
     * instead of throwing.
     */
    private fun parseErrorMessage(response: Response<*>): String {
        return try {
            val errorBody = response.errorBody()?.string()
            val json = JSONObject(errorBody ?: "")
            val status = json.getJSONObject("status")
            status.getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        // Forwards with null as the third argument.
        this.trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    override suspend fun getToDoCardDetail(requestId: String): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        return withContext(ioDispatcher) {
            // Each async is awaited before the next starts, so the two requests run one after the
            // other, and a failure loading AEM content means the detail request is never sent.
            val aemDeferred = async { getAemDataFromApiOrDb() }
            val aem = aemDeferred.await()
            val apiDeferred = async { getDetailRequest(requestId) }
            val apiResponse = apiDeferred.await()
            // Only the labels from the AEM entity reach the mapper.
            visaRequestDetailMapper.toCardDetailUiData(
                aem.aemLabels,apiResponse
            )
        }
    }

    override suspend fun rejectRequest(requestId: String,comment: String): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = repository.rejectBusinessVisaRequest(requestId,comment)
        // Returns true only when the call succeeds with a non-null body; every other outcome
        // throws, so false is never returned.
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body == null) throw ApiException("Data not available")
            return true
        } else if (response.raw().code == 400) {
            // Read and parse the error body directly
            val errorMessage = parseErrorMessage(response)
            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    override suspend fun approveRequest(requestId: String,comment: String): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = repository.approveBusinessVisaRequest(requestId,comment)
        // Same response handling as rejectRequest, including the 400 error-body parsing.
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body == null) throw ApiException("Data not available")
            return true
        } else if (response.raw().code == 400) {
            val errorMessage = parseErrorMessage(response)
            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }
}
