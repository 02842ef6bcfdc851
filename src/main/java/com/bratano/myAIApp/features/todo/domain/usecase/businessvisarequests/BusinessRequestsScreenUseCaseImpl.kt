/*
 * Loads a page of business visa requests for the screen and approves single requests. Both public
 * calls fail early with InternetException when the connectivity monitor reports no connection.
 * getScreenData first gets the landing-screen AEM entity, from the database or from the API (then
 * stored), and then fetches the requested page. It passes the entity's labels and the page
 * response together to BusinessRequestsMapper. approveRequest turns the repository response into a
 * status message or a thrown exception.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.businessvisarequests.BusinessRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import org.json.JSONObject
import javax.inject.Inject

class BusinessRequestsScreenUseCaseImpl @Inject constructor(
    val toDoRepository: ToDoRepository,
    val toDoMapper: ToDoMapper,
    val mapper: BusinessRequestsMapper,
    val connectivityMonitor: ConnectivityMonitor
) : BusinessRequestsScreenUseCase {

    // Uses the cached landing screen when available, otherwise fetches AEM data and caches it
    suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // A true result selects the stored copy, and the !! below then requires a stored row to
        // exist.
        val result = toDoRepository.isLandingPageAemDataOlder()
        return if (result) {
            return toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            // A null body becomes an ApiException that carries the reason phrase of the raw HTTP
            // response.
            val data = response.body() ?: throw ApiException(
                "Failed to fetch AEM data: ${response.raw().message}"
            )
            val entity = toDoMapper.toLandingScreenEntity(data)
            toDoRepository.saveToDoLandingPageAemDataToDb(entity)
            entity
        }
    }

    suspend fun getBusinessRequests(
        id: String,
        page: Int,
        size: Int
    ): GetBusinessRequestsResponse {
        // The id argument is sent as the search keyword.
        val response = toDoRepository.getBusinessVisaRequestFromApi(keyword = id, page = page, pageSize = size)
        val responseData = response.body()
        // A missing body and a missing data field both raise ApiException; with a null body the
        // exception message is null.
        return (responseData?.data ?: throw ApiException(responseData?.status?.message))
    }

    override suspend fun getScreenData(
        id: String,
        page: Int,
        size: Int
    ): ToDoRequestsUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // The AEM entity is loaded before the request page, and a failure in either step reaches
        // the caller unmapped.
        val entity = getAemDataFromApiOrDb()
        val todoRequests = getBusinessRequests(id, page, size)
        return mapper.toRequestsUiData(entity.aemLabels, todoRequests)
    }

    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override suspend fun approveRequest(id: String): String {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // The second argument is always sent as an empty string.
        val response = toDoRepository.approveBusinessVisaRequest(id, "")
        if (response.isSuccessful) {
            val data = response.body() ?: throw Exception("Data not available")
            return data.status.message ?: ""
        } else {
            // Only HTTP 400 yields a server message, read from status.message in the JSON error
            // body. For example, {"status":{"message":"Already approved"}} gives "Already
            // approved". An empty or malformed body gives an "Error parsing response" text, and
            // any other failure code gives the generic message.
            if (response.raw().code == 400) {
                val errorMessage = try {
                    val errorBody = response.errorBody()?.string()
                    val jsonObject = JSONObject(errorBody ?: "")
                    val statusObject = jsonObject.getJSONObject("status")
                    statusObject.getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }
    }
}
