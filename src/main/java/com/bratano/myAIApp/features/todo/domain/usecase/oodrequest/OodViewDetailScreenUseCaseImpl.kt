package com.bratano.myAIApp.features.todo.domain.usecase.oodrequest

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.OodRequestMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetRequestCountData
import com.bratano.myAIApp.features.todo.domain.model.OodHistoryTabUiData
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

/**
 * Holds no mutable state, so each call depends only on its arguments, the repository and the
 * cached AEM data.
 */
class OodViewDetailScreenUseCaseImpl @Inject constructor(
    private val repository: ToDoRepository,
    private val todoMapper: ToDoMapper,
    private val oodRequestMapper: OodRequestMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    employeeInfoSecure: EmployeeInfoSecure
): OodViewDetailScreenUseCase {
    /**
     * Get the OOD request details.
     *
     * - Validate Internet availability
     * - Fetch the request details from the server.
     * - Get AEM data from cache, or from the AEM API and save it into cache.
     * - Return [OodViewDetailScreenUiData]
     *
     * @throws Exception - If an error occurs during processing
     */
    override suspend fun getViewDetailScreenData(
        requestId: String,
        forceRefresh: Boolean
    ): OodViewDetailScreenUiData {
        // This check runs before any repository call, so an offline device fails at once and no
        // request or cache write happens.
        if(!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val serverResponse = repository.oodViewDetail(
            requestId = requestId
        )
        // AEM content is loaded only after the detail request returns; a failure in either step
        // throws out of this method with no partial result.
        val landingScreenData = getAemData()

        // A null body or null data reaches the mapper as null instead of being rejected here, and
        // forceRefresh is forwarded as the mapper's isHistory flag.
        return oodRequestMapper.mapOodViewDetailToUiData(
            entity = landingScreenData,
            response = serverResponse.body()?.data,
            isHistory = forceRefresh
        )
    }

    override suspend fun getRequestCount(
        employeeId: String
    ): GetRequestCountData? {
        if(!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = repository.getOodRequestCount(
            employeeId
        )
        // This repository call returns no Response wrapper, so its data field is passed back as is
        // and may be null.
        return response.data
    }

    override suspend fun getHistoryTabData(
        empId: String,
        requestId: String,
        pageNumber: String,
        pageSize: String,
        status: String
    ): OodHistoryTabUiData {
        if(!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = repository.getOodHistoryDetail(
            empId,
            requestId,
            pageNumber,
            pageSize,
            status
        )

        val aemData = getAemData()
        // As with the detail screen, a missing body is handed to the mapper as null data.
        return oodRequestMapper.mapOodHistoryToUiData(
            entity = aemData,
            response = response.body()?.data
        )
    }

    override suspend fun approveRequest(
        requestId: String,
        comment: String,
        currentOodStatus: String
    ): Pair<String?, Boolean> {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = repository.approveOodRequest(requestId)

        // isSuccessful covers any 2xx code, but a 2xx with no body still throws. A null status
        // message becomes an empty string, giving Pair("", true).
        if (response.raw().isSuccessful) {
            val body = response.body() ?: throw Exception("Data not available")
            return Pair(body.status.message ?: "", true)
        } else if (response.raw().code == 400) {
            val errorMessage = parseErrorMessage(response)
            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    override suspend fun rejectRequest(
        requestId: String,
        comment: String,
        currentOodStatus: String
    ): Boolean {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = repository.rejectOodRequest(
            requestId,
            comment,
        )

        if (response.raw().isSuccessful) {
            // The body is not read beyond this null check, so any 2xx response with a body returns
            // true.
            if (response.body() == null) {
                throw Exception("Data not available")
            }
            return true
        } else if (response.raw().code == 400) {
            val errorMessage = parseErrorMessage(response)
            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    private fun parseErrorMessage(response: Response<*>): String {
        return try {
            // string() consumes the error stream, so this must be the only read of it. For
            // example, {"status":{"message":"Already approved"}} yields "Already approved".
            val errorBody = response.errorBody()?.string()
            // A missing error body becomes an empty string, which JSONObject rejects. That case,
            // or a missing status or message key, falls into the catch and returns the fallback
            // text instead of throwing.
            JSONObject(errorBody ?: "")
                .getJSONObject("status")
                .getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }
    }

    override suspend fun getReturnToWorkDates(
        param: List<OodReturnToWorkRequest>
    ): List<ReturnToWorkDate> {
        if(!connectivityMonitor.isConnected()){
            throw InternetException()
        }
        val response = repository.getReturnToWorkDateForOod(param)
        // A 2xx response without data throws ApiException with the HTTP reason phrase. A non-2xx
        // response throws a plain Exception with no message.
        return if (response.raw().isSuccessful) {
            val serverResponse =  response.body()
            val data = serverResponse?.data ?: throw ApiException("Return to work dates not available: ${response.raw().message}")
            oodRequestMapper.mapReturnToWorkDates(data)
        } else {
            throw Exception()
        }
    }

    /**
     * Screen and CTA tracking delegate to trackPageLoading and trackClick with no extra info and
     * make no connectivity check.
     */
    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(
            screenType = type,
            info = null
        )
    }

    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) {
        trackClick(
            screenType = screenType,
            clickEvent = cta,
            info = null
        )
    }

    /**
     * Get the Landing Screen data.
     *
     * - If the repository reports the cached landing screen as usable, return it from the cache.
     * - Otherwise fetch fresh data from AEM, map it and save it into cache.
     * - Return the [ToDoLandingScreenEntity]. */
    private suspend fun getAemData(): ToDoLandingScreenEntity {
        // A true result selects the database copy; the non-null assertion throws
        // NullPointerException if that read returns null.
        return if(repository.isLandingPageAemDataOlder()){
            repository.getToDoLandingPageAemDataFromDB()!!
        }else{
            val response = repository.getToDoLandingPageAemDataFromApi()
            response.body()?.let {
                val entity = todoMapper.toLandingScreenEntity(it)
                repository.saveToDoLandingPageAemDataToDb(entity)
                // The labelled return leaves getAemData directly with the saved entity, so the
                // elvis branch runs only when the API body is null.
                return@getAemData entity
            } ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
        }
    }

}
