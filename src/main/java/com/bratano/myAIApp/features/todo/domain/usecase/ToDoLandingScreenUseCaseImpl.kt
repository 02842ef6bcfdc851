/*
 * Builds the to-do landing screen from three pieces: screen content, an approver check and
 * pending-tab data, all read through the repository and then combined by the mapper.
 * getLandingScreenData needs a network connection first. It then loads screen content through
 * getDynamicAemDataFromApi, which either reads the stored copy or fetches, maps and saves a new
 * one. Both approval-tab methods handle the response the same way: a successful body is used, a
 * 400 raises the server's status message, and any other failure raises a generic exception.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.Request
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabsCount
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ToDoLandingScreenUseCaseImpl @Inject constructor(
    private val repository: ToDoRepository,
    private val mapper: ToDoMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : ToDoLandingScreenUseCase {

    override suspend fun getLandingScreenData(): ToDoLandingScreenUiData? {

        // This check runs before any repository call, so an offline device fails with
        // InternetException before any content is read or fetched.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val uiScreenData = getDynamicAemDataFromApi()
        val baseManagerList = repository.getBaseManagerDataFromDB()

        val employee = repository.getEmployeeData()
        // This is true only when the employee has an id and some base manager's id has the same
        // text, so ids of different types that both print as 42 still match. A null manager list
        // or a missing employee gives false.
        val isShowAdhocSection = employee?.employeeId != null && baseManagerList?.any {
            it?.employeeId.toString() == employee?.employeeId.toString()
        } == true

        // Passes the raw request list rather than the mapped list from getTabsCount, and always
        // asks for the "pending" status.
        val tabsList = getTabsCounts("pending")

        return mapper.toLandingScreenUiData(
            aemEntity = uiScreenData,
            isAcmApprover = isShowAdhocSection,
            customList = tabsList
        )
    }

    override suspend fun getTabsCount(requestType: String?): List<ToDoTabsCount> {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // A null request type is sent as an empty status.
        val status = requestType.orEmpty()
        val response = repository.getApprovalTab(status)
        return if (response.isSuccessful) {
            val body = response.body() ?: throw Exception("Data not available")
            // Null data maps from null.
            val tabResponse = body.data
            mapper.toTabList(tabResponse)
        } else if (response.code() == 400) {
            // If the error body is missing, the !! throws inside the try. The same happens when
            // the JSON has no status.message. Either way, the thrown message falls back to the
            // parsing-error text.
            val errorBodyString = response.errorBody()?.string()
            val errorMessage = try {
                val json = JSONObject(errorBodyString!!)
                json.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }
            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    suspend fun getTabsCounts(statusType: String?): List<Request>? {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val status = statusType.orEmpty()
        val response = repository.getApprovalTab(status)
        return if (response.isSuccessful) {
            val body = response.body() ?: throw Exception("Data not available")
            val tabResponse = body.data
            // Unlike getTabsCount, this returns the request list unmapped, and returns null when
            // the body has no data.
            tabResponse?.requests
        } else if (response.code() == 400) {
            val errorBodyString = response.errorBody()?.string()
            val errorMessage = try {
                val json = JSONObject(errorBodyString!!)
                json.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }
            throw Exception(errorMessage)
        } else {
            throw Exception("Something went wrong")
        }
    }

    suspend fun getDynamicAemDataFromApi(): ToDoLandingScreenEntity {
        // When the repository reports true, the stored copy is returned. Otherwise the content is
        // fetched from the API, mapped, and saved to the database before it is returned.
        val hasLocalData: Boolean = repository.isLandingPageAemDataOlder()
        return if (hasLocalData) {
            repository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = repository.getToDoLandingPageAemDataFromApi()
            // A missing body throws ApiException with the raw HTTP status message, and nothing is
            // saved.
            val body = response.body() ?: throw ApiException(
                "Failed to fetch AEM data: ${response.raw().message}"
            )

            val entity = mapper.toLandingScreenEntity(body)
            repository.saveToDoLandingPageAemDataToDb(entity)
            entity
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        // Passes null as the third argument.
        trackClick(
            screenType,
            cta,
            null
        )
    }

    override fun trackScreen(type: AIScreenType) {
        // Passes null as the second argument.
        trackPageLoading(type, null)
    }
}
