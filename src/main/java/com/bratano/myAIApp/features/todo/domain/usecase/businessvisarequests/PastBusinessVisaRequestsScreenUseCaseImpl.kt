/*
 * Loads the labels and visa request data behind the past business visa requests screen and turns
 * them into UI models. Both public loaders check connectivity first and then get the AEM label
 * entity, which comes either from the database or from the API and is then stored. `getScreenData`
 * pairs those labels with one page of past requests. `getCardDetails` pairs them with the detail
 * of a single visa case. Failures become exceptions carrying a server or fallback message, and the
 * two tracking methods pass a null third argument to `trackPageLoading` and `trackClick`.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.PastBusinessVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

class PastBusinessVisaRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper: PastBusinessVisaRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : PastBusinessVisaRequestsScreenUseCase {
    override suspend fun getScreenData(
        employeeId: String,
        currentPage: Int,
        pageSize: Int
    ): ToDoRequestsUIData {
        // Offline callers get InternetException before any repository call. Labels are then loaded
        // before the page of requests, both on the caller's context.
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val aemData = getAemDataFromApiOrDb()
        val requests = getPastBusinessVisaRequests(employeeId, currentPage, pageSize)
        return mapper.toRequests(aemData.aemLabels, requests)
    }

    override suspend fun getCardDetails(visaCaseId: String): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // Each async block is awaited right after it starts, so the label load finishes before the
        // detail request begins, with both running on the injected dispatcher.
        return withContext(dispatcher) {
            val aemDataDeferred = async { getAemDataFromApiOrDb() }
            val aemData = aemDataDeferred.await()
            val detailRequestDeferred = async { getDetailRequest(visaCaseId) }
            val detailRequest = detailRequestDeferred.await()
            mapper.toCardDetail(aemData.aemLabels, detailRequest)
        }
    }

    private suspend fun getDetailRequest(visaCaseId: String): VisaApprovalDetailResponse? {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val response = toDoRepository.getVisaRequestDetail(visaCaseId)
        // A successful response with no body throws "Data not available". Its `data` may still be
        // null, which the nullable return type allows.
        if (response.raw().isSuccessful) {
            val body = response.body() ?: throw Exception("Data not available")
            return body.data
        } else if (response.raw().code == 400) {
            val errorResponse = parseServerError(response)
            throw Exception(errorResponse)
        } else {
            throw Exception("Something went wrong")
        }
    }

    // Reads "status.message" from the error body of a failed response.
    private fun parseServerError(response: Response<*>): String =
        try {
            val errorBody = response.errorBody()?.string()
            // A missing error body becomes an empty string, which JSONObject rejects. The catch
            // then returns the "Error parsing response" text instead of throwing.
            JSONObject(errorBody ?: "").getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }

    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When this returns true, the stored copy is used and must exist, because `!!` throws if
        // the database has none. When it returns false, the API result is mapped, saved and
        // returned.
        val freshDataInDb = toDoRepository.isLandingPageAemDataOlder()
        return if (freshDataInDb) {
            val dbResponse = toDoRepository.getToDoLandingPageAemDataFromDB()!!
            dbResponse
        } else {
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            // A null body aborts with the HTTP status message before anything is saved.
            val body = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val landingScreenEntity = toDoMapper.toLandingScreenEntity(body)
            toDoRepository.saveToDoLandingPageAemDataToDb(landingScreenEntity)
            landingScreenEntity
        }
    }

    private suspend fun getPastBusinessVisaRequests(
        employeeId: String,
        currentPage: Int,
        pageSize: Int
    ): GetBusinessRequestsResponse {
        val response =  toDoRepository.getPastBusinessVisaRequestFromApi(
            employeeId,
            currentPage,
            pageSize
        )
        // A missing body or missing `data` throws ApiException with the body's status message,
        // which is null when the body itself is absent.
        return response.body()?.data?:
        throw ApiException(response.body()?.status?.message)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override fun trackCta(screenType: AIScreenType, ctaType: MyAIEventCTA) {
        trackClick(screenType, ctaType, null)
    }
}
