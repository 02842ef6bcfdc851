/*
 * Loads the data behind a past personal visa requests screen: a paged list of requests, one
 * request's detail and its leave type codes, and it forwards tracking calls. Each public loader
 * first checks connectivity and throws InternetException when offline. The list and detail loaders
 * both call getAemDataFromApiOrDb for labels, which may go to the network and write to the
 * database, and pass the labels with the API result to PastPersonalVisaRequestsMapper. Failures
 * surface as thrown exceptions rather than error values.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PastPersonalVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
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

class PastPersonalVisaRequestsScreenUseCaseImpl @Inject constructor(
    val toDoRepository: ToDoRepository,
    val toDoMapper: ToDoMapper,
    val mapper: PastPersonalVisaRequestsMapper,
    val connectivityMonitor: ConnectivityMonitor,
    @param:IoDispatcher val ioDispatcher: CoroutineDispatcher
) :PastPersonalVisaRequestsScreenUseCase{
    /**
     * A 2xx response with a null body throws, and a 400 throws the server's message from
     * getErrorMessage. Any other code throws a generic message. A 2xx body whose data is null
     * returns null.
     */
    private suspend fun getDetailRequest(requestId: String): PersonalVisaDetailResponse? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = toDoRepository.getPersonalRequestDetail(requestId)

        if (response.raw().isSuccessful) {
            val body = response.body()
                ?: throw Exception("Data not available")
            return body.data
        } else {
            if (response.raw().code == 400) {
                val errorMessage = getErrorMessage(response)
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }
    }

    /**
     * Expects an error body shaped like {"status":{"message":...}}. A null body makes
     * JSONObject("") throw, and a missing key also throws; both are caught, so the method never
     * throws. An OkHttp error body can be read only once, so call this once per response.
     */
    private fun getErrorMessage(response: Response<*>): String {
        return try {
            val errorBodyString = response.errorBody()?.string()
            val errorJson = JSONObject(errorBodyString ?: "")
            errorJson.getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }
    }

    /**
     * The connectivity check runs before the switch to ioDispatcher, and getDetailRequest checks
     * again. An exception from either awaited step makes withContext throw.
     */
    override suspend fun getCardDetail(requestId: String): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        return withContext(ioDispatcher) {
            // AEM data is loaded first, the detail request starts after it has arrived
            val aemDeferred = async { getAemDataFromApiOrDb() }
            val aemData = aemDeferred.await()

            val detailDeferred = async { getDetailRequest(requestId) }
            val detailData = detailDeferred.await()

            // detailData can be null and is passed to the mapper unchanged.
            val ui=mapper.mapPastPersonalVisaDetailToCardData(aemData.aemLabels, detailData)
            ui
        }
    }

    /**
     * When isLandingPageAemDataOlder returns true, the stored entity is returned with no network
     * call, and !! throws NullPointerException if none is stored. Otherwise the API result is
     * mapped and saved so that a later call can read it from the database.
     */
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        if (toDoRepository.isLandingPageAemDataOlder())
            return toDoRepository.getToDoLandingPageAemDataFromDB()!!

        val response = toDoRepository.getToDoLandingPageAemDataFromApi()

        val landingResponse = response.body()
            ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")

        val entity = toDoMapper.toLandingScreenEntity(landingResponse)

        toDoRepository.saveToDoLandingPageAemDataToDb(entity)
        return entity
    }


    /**
     * Unlike getDetailRequest, the HTTP status is not checked. A null body or null data throws
     * ApiException with the server's status message, which may itself be null. The catch rethrows
     * the same exception.
     */
    private suspend fun getPastPersonalVisaVisaRequests(
        employeeId: String, page: Int, pageSize: Int
    ): PersonalVisaApproverResponse {
        try {
            val response = toDoRepository.getPastPersonalVisaRequestFromApi(employeeId, page, pageSize)
            val body = response.body()
            val data= body?.data
            return data ?: throw ApiException(response.body()?.status?.message)

        } catch (e: Exception) {
            throw e
        }
    }


    /**
     * Labels are loaded before the page is requested, so an AEM failure stops the request fetch.
     * page and pageSize go to the repository unchanged.
     */
    override suspend fun getRequests(employeeId: String, page: Int, pageSize: Int): ToDoRequestsUIData {
        if(!connectivityMonitor.isConnected()){
            throw InternetException()
        }

        try {
            val aemData = getAemDataFromApiOrDb()
            val visaRequests = getPastPersonalVisaVisaRequests(employeeId, page, pageSize)
            return mapper.mapPersonalVisaApproverToRequests(aemData.aemLabels, visaRequests)
        } catch (e: Exception) { throw e }

    }

    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    /**
     * Uses the same status handling as getDetailRequest, except that a null body throws
     * ApiException.
     */
    override suspend fun getRequestMessage(requestId: String): String {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        try {
            val response = toDoRepository.getVisaAppliedLeaveTypes("",requestId)

            if (response.raw().isSuccessful) {
                val body = response.body()
                    ?: throw ApiException("Data not available")

                val data = body.data

                val fullCode = data?.leaveTypeCodes

                // Clean each leave type code and join them, "-" when there are none
                val cleaned = fullCode?.joinToString(" + ") { code ->
                    code.replace(Regex(""), "").trim()
                } ?: "-"

                // For example, codes [" AL", "SL "] give "AL + SL". Null data or a null list gives
                // "-", but an empty list gives an empty string.
                return cleaned
            }

            else {
                if (response.raw().code == 400) {
                    val errorMessage = getErrorMessage(response)
                    throw Exception(errorMessage)
                } else {
                    throw Exception("Something went wrong")
                }
            }
        } catch (e: Exception) {
            throw e
        }

    }
}
