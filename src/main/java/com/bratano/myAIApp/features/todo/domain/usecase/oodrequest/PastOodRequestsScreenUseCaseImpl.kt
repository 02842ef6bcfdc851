/*
 * Builds the data for a screen of past requests by combining display labels with server responses
 * mapped into UI models. The labels are either read from a local database or fetched and stored.
 * getScreenData and getOodDetail both check connectivity, load the labels, then make their own
 * request and pass both results to the same mapper. getReturnToWorkDates skips the labels and maps
 * its response with a separate mapper. Failures surface as thrown exceptions: InternetException
 * when offline, and ApiException or a plain Exception for missing bodies and failed calls.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.oodrequest

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.OodRequestMapper
import com.bratano.myAIApp.features.todo.data.mapper.ood.PastOodRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OODDetailResponses
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class PastOodRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper: PastOodRequestsMapper,
    private val oodRequestMapper: OodRequestMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : PastOodRequestsScreenUseCase {
    /**
     * When the repository's age check returns true, the label entity is taken from the database,
     * and it must be present there because the result is non-null asserted. Otherwise the labels
     * are fetched from the API, the body is mapped and the entity is saved before being returned,
     * so a later call can find it stored.
     */
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        return if (toDoRepository.isLandingPageAemDataOlder()) {
            toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()

            // A response with no body stops here with the raw HTTP message, before anything is
            // saved.
            val body = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")

            val entity = toDoMapper.toLandingScreenEntity(body)
            toDoRepository.saveToDoLandingPageAemDataToDb(entity)
            entity
        }
    }

    private suspend fun getPastLeaveRequests(
        mobileNum: String,
        pageNumber: Int,
        pageSize: Int
    ): GetOodRequestResponse {
        val response = toDoRepository.getPastOodRequestFromApi(
            keyword = mobileNum,
            page = pageNumber,
            pageSize = pageSize
        )

        // The page data is returned only when both the body and its data are present; otherwise
        // the status message, which may itself be null, becomes the ApiException text.
        return response.body()?.data
            ?: throw ApiException(response.body()?.status?.message)

    }

    private suspend fun getDetailRequest(
        mobileNum: String
    ): OODDetailResponses? {
        val response = toDoRepository.getOodRequestDetail(
            requestId = mobileNum
        )

        // A success with no body throws, while a body whose data is null is returned as null and
        // passed on to the mapper.
        if (response.isSuccessful) {
            val body = response.body() ?: throw Exception("Data not available")
            return body.data
        } else {
            when (response.code()) {
                // Bad requests carry the error text in status.message of the error body
                400 -> {
                    val errorMessage = try {
                        val errorString = response.errorBody()?.string()
                        // A missing error body becomes an empty string, which org.json rejects, so
                        // it falls into the catch and produces the parsing fallback text instead
                        // of escaping as a JSONException.
                        val jsonObject = JSONObject(errorString.orEmpty())
                        val errorCode = jsonObject.getJSONObject("status")

                        errorCode.getString("message")
                    } catch (e: Exception) {
                        "Error parsing response: ${e.message}"
                    }
                    throw (Exception(errorMessage))
                }
                else -> {
                    throw (Exception("Something went wrong"))
                }
            }
        }
    }

    override suspend fun getScreenData(
        mobileNum: String,
        pageNumber: Int,
        pageSize: Int
    ): ToDoRequestsUIData {
        // Connectivity is checked before any repository call, so no label or list request is made
        // while offline.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // The labels load first, so a label failure ends the call before the list is requested.
        val aemData = getAemDataFromApiOrDb()
        val pastLeaveRequests = getPastLeaveRequests(
            mobileNum = mobileNum,
            pageNumber = pageNumber,
            pageSize = pageSize
        )
        return mapper.mapPastOodRequestToUiData(aemData.aemLabels, pastLeaveRequests)
    }

    override suspend fun getOodDetail(coreRefrenceId: String): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val aemData = getAemDataFromApiOrDb()
        val pastLeaveRequestsDetails = getDetailRequest(
            mobileNum = coreRefrenceId,
        )
        return mapper.mapOodDetailToCardData(
            aemData.aemLabels,
            pastLeaveRequestsDetails
        )
    }


    override fun trackScreen(
        screenType: AIScreenType
    ) {
        // Screen and click tracking forward to the inherited helpers with no extra info attached.
        trackPageLoading(
            screenType = screenType,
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

    override suspend fun getReturnToWorkDates(
        list: List<OodReturnToWorkRequest>
    ): List<ReturnToWorkDate> {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }


        val response = toDoRepository.getReturnToWorkDateForOod(list)
        if (response.isSuccessful) {
            return response.body()?.data?.let {
                oodRequestMapper.mapReturnToWorkDates(it)
            } ?: throw ApiException("Return to work dates not available: ${response.raw().message}")
        } else {
            // Unlike the empty-data case above, a non-success response throws with no message and
            // no status code.
            throw Exception()
        }
    }
}
