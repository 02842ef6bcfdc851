/*
 * Serves the request list screen by loading labels and a page of requests from the repository and
 * turning them into UI data through the mappers. Each public network method first asks the
 * connectivity monitor and throws InternetException when offline, then unwraps the response body
 * or throws. Labels come from the database when the repository's age check returns true; otherwise
 * they come from the API, and the mapped entity is then saved to the database. Approval turns a
 * 400 reply into an exception that carries the message from the error body's JSON status object.
 */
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
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.orDash
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class OodRequestScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val oodRequestMapper: OodRequestMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val employeeInfoSecure: EmployeeInfoSecure
) : OodRequestScreenUseCase {


    /**
     * The repository's age check picks the source. The database branch asserts non-null with !!,
     * so a missing row throws NullPointerException instead of falling back to the API.
     */
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {


        //If caching is available then returning directly from db
        return if (toDoRepository.isLandingPageAemDataOlder()) toDoRepository.getToDoLandingPageAemDataFromDB()!!
        else {

            // Call api
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            // A null body throws ApiException carrying the HTTP status message from the response.
            val aem = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
            // The entity is mapped before it is saved, so later database reads get the same entity
            // shape that this call returns.
            val landingScreen = toDoMapper.toLandingScreenEntity(aem)
            // Save to the local cache
            toDoRepository.saveToDoLandingPageAemDataToDb(landingScreen)

            landingScreen
        }
    }

    private suspend fun getOodRequest(
        requestType: String,
        page: Int,
        pageSize: Int
    ): GetOodRequestResponse {
        val res = employeeInfoSecure.getEmployee()
        val userId = res?.employeeId.orDash()

        val response = toDoRepository.getRequestList(
            requestType, page, pageSize
        )
        // Only a non-null data field counts as success. Otherwise the server's status message,
        // which may be null, becomes the ApiException message.
        val data = response.body()?.data
        if (data != null) {
            return data
        }
        throw ApiException(response.body()?.status?.message)
    }

    override suspend fun getScreenData(
        requestType: String,
        page: Int,
        pageSize: Int
    ): ToDoRequestsUIData {
        // Named arguments are evaluated in the order written, so labels load first and a label
        // failure stops the request list call from being made.
        if (connectivityMonitor.isConnected()) {
            return oodRequestMapper.mapRequestsApiResponseToUIData(
                labelsToDo = getAemDataFromApiOrDb().aemLabels,
                apiResponse = getOodRequest(requestType, page, pageSize)
            )
        } else {
            throw InternetException()
        }
    }

    /**
     * Both tracking overrides pass null as the extra argument to the base use case helpers.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(screen: AIScreenType) {
        trackPageLoading(screen, null)
    }

    override suspend fun getReturnToWorkDates(list: List<OodReturnToWorkRequest>): List<ReturnToWorkDate> {
        if (connectivityMonitor.isConnected()) {
            val response = toDoRepository.getReturnToWorkDateForOod(list)
            // A non-success status throws a bare Exception. A success with a null body or null
            // data throws ApiException, with the text built from errorBody().
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null && responseBody.data != null) {
                    return oodRequestMapper.mapReturnToWorkDates(
                        entity = responseBody.data
                    )
                } else {
                    throw ApiException("${response.errorBody()}")
                }
            } else {
                throw Exception()
            }
        } else {
            throw InternetException()
        }
    }

    /**
     * On success the pair holds the status message, or an empty string when it is absent, together
     * with true. False is never returned, because every failure throws.
     */
    override suspend fun approveRequest(requestId: String, remark: String): Pair<String, Boolean> {

        if (connectivityMonitor.isConnected()) {
            var s = ""
            val result = toDoRepository.approveOodRequest(requestId)
            if (result.isSuccessful) {
                if (result.body() != null) {
                    return Pair(result.body()?.status?.message ?: s, true)
                } else throw Exception("Data not available")
            } else if (result.code() == 400) {
                // For a 400 reply the body is parsed as JSON shaped like
                // {"status":{"message":"..."}}. A parse failure, including a missing body read as
                // an empty string, replaces the message with the parse error text.
                try {
                    // Extract error message from the error response body
                    val errorBody = result.errorBody()?.string()
                    val errorStatus = JSONObject(errorBody ?: s)
                        .getJSONObject("status")
                        .getString("message")
                    s = errorStatus
                } catch (e: Exception) {
                    s = "Error parsing response: ${e.message}"
                }
                // A 400 always ends in an exception here, and any other non-success code throws a
                // fixed generic message.
                throw Exception(s)
            } else {
                throw Exception("Something went wrong")
            }

        } else throw InternetException()
    }

}
