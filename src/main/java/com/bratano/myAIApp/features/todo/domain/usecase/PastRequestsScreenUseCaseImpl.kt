/*
 * Builds the past-requests screen data after a connectivity check. It loads landing-page content
 * from a stored copy or the API, checks whether the current employee is in the stored manager
 * list, and fetches "history" requests. All three results go to the mapper. Content fetched from
 * the API is saved to the database, and the tracking overrides forward to trackPageLoading and
 * trackClick with null as the last argument.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.Request
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import org.json.JSONObject
import javax.inject.Inject

class PastRequestsScreenUseCaseImpl @Inject constructor(
    private val repository: ToDoRepository,
    private val mapper: ToDoMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : PastRequestsScreenUseCase {

    override suspend fun getPastRequestsScreenData(): PastRequestsScreenUIData {
        if (connectivityMonitor.isConnected().not()) {
            throw InternetException()
        }

        val aemData = getDynamicAemDataFromApi()
        val employees = repository.getBaseManagerDataFromDB()
        val employee = repository.getEmployeeData()
        // IDs are compared by their string form, and a null manager list gives false.
        val isEmployeeAvailable = employees?.find { it?.employeeId.toString() == employee?.employeeId.toString() } != null

        // Reuses the tab request call with the fixed "history" type; a failed call throws and no
        // screen data is returned.
        val requests = getTabsCount("history")

        return mapper.toPastRequestsUiData(aemData, isEmployeeAvailable, requests)
    }

    suspend fun getTabsCount(type: String?): List<Request>? {

        if (connectivityMonitor.isConnected().not()) {
            throw InternetException()
        }

        // A null type is sent as an empty string.
        val response = repository.getApprovalTab(type ?: "")

        if (response.isSuccessful) {

            val body = response.body() ?: throw Exception("Data not available")

            val tabsData = body.data

            // May return null when the body has no data or no requests.
            return tabsData?.requests

        } else {

            // Only a 400 has its error body read for status.message; a missing or malformed body
            // gives the parse-error text instead.
            if (response.code() == 400) {

                val errorString = response.errorBody()?.string()

                throw Exception(
                    try {
                        JSONObject(errorString!!)
                            .getJSONObject("status")
                            .getString("message")
                    } catch (e: Exception) {
                        "Error parsing response: ${e.message}"
                    }
                )

            } else {
                throw Exception("Something went wrong")
            }
        }
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    suspend fun getDynamicAemDataFromApi(): ToDoLandingScreenEntity {
        // When this returns true, the stored copy is used without a network call, and a null
        // stored copy throws.
        if (repository.isLandingPageAemDataOlder()) {
            return repository.getToDoLandingPageAemDataFromDB()!!
        }
        val entityResponse = repository.getToDoLandingPageAemDataFromApi()
        val entity = entityResponse.body() ?: throw ApiException(
            "Failed to fetch AEM data: ${entityResponse.message()}"
        )

        val aemEntity = mapper.toLandingScreenEntity(entity)
        // Saved so later calls can read it from the database.
        repository.saveToDoLandingPageAemDataToDb(
            aemEntity
        )

        return aemEntity
    }
}
