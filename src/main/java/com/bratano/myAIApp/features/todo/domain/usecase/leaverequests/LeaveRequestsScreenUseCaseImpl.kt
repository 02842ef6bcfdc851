package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import org.json.JSONObject

/**
 * Holds no mutable state beyond its injected dependencies, so its methods may be called in any
 * order.
 */
class LeaveRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper: LeaveRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : LeaveRequestsScreenUseCase {

    /**
     * Maps each returned item to a ReturnToWorkDate, keeping the response order; a null body or
     * data list throws "Data not available", while an empty list yields an empty result.
     */
    override suspend fun mapReturnToWorkDates(
        data: List<ReturnDateTodoList>
    ): List<ReturnToWorkDate> {
        if(connectivityMonitor.isConnected()) {
            val response = toDoRepository.getReturnToWorkDate(data)
            return response.body()?.data?.map {
                mapper.mapReturnToWorkDate(it)
            } ?: throw Exception("Data not available")
        } else {
            throw InternetException()
        }
    }

    /**
     * Sends the selected reportees and returns one TeamAbsenceCountList per team absence entry; a
     * null body, data or list throws.
     */
    override suspend fun submitLeaveSelections(
        data: List<Reportees>
    ): List<TeamAbsenceCountList> {
        if(connectivityMonitor.isConnected()) {
            val response = toDoRepository.getTeamAbsenceCount(data)
            // Only the teamAbsence list of the response is used.
            return response.body()?.data?.teamAbsence?.map {
                mapper.mapTeamAbsenceCount(it)
            } ?: throw Exception("Data not available")
        } else {
            throw InternetException()
        }
    }

    // Reads the stored landing data, or fetches it from the API and stores it
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When the repository's age check returns true the stored entity is used, and the !!
        // throws NullPointerException if none is stored; otherwise a fresh response is mapped and
        // saved before being returned.
        return if(toDoRepository.isLandingPageAemDataOlder()) {
            toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            response.body()?.let { serverResponse ->
                toDoMapper.toLandingScreenEntity(serverResponse).also {
                    toDoRepository.saveToDoLandingPageAemDataToDb(it)
                }
            } ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
        }
    }

    /**
     * Unwraps the data envelope; when it is missing, the status message, which may itself be null,
     * becomes the ApiException message.
     */
    private suspend fun getLeaveRequests(filter: String, page: Int, pageSize: Int): GetLeaveRequestsResponse {
        val response = toDoRepository.getLeaveRequestFromApi(filter, page, pageSize)
        return response.body()?.data
            ?: throw ApiException(response.body()?.status?.message)
    }

    override suspend fun getLeaveRequestsPage(
        filter: String, page: Int, pageSize: Int
    ): ToDoRequestsUIData {
        if(connectivityMonitor.isConnected()) {
            // Labels load first, so a label failure ends the call before any leave data is
            // requested.
            val aemEntity = getAemDataFromApiOrDb()
            val entity = getLeaveRequests(filter, page, pageSize)
            return mapper.mapToDoRequests(
                ltd = aemEntity.aemLabels, apiResponse = entity
            )
        } else {
            throw InternetException()
        }
    }

    /**
     * Success yields the status message, or an empty string, paired with true; every failure
     * throws rather than returning false.
     */
    override suspend fun checkLeaveRequestStatus(id: String, approvalStatus: String): Pair<String, Boolean> {
        if(connectivityMonitor.isConnected()) {
            val response = toDoRepository.approveLeaveRequest(id, "", "", approvalStatus)
            return if (response.isSuccessful) {
                val body = response.body() ?: throw Exception("Data not available")
                Pair(body.status?.message ?: "", true)
            } else {
                // Only a 400 response has its error body parsed; any other failing code gets a
                // generic message.
                if (response.code() == 400) {
                    // Bad requests carry the error message in the body's status object
                    val errorMessage = try {
                        val errorBody = response.errorBody()?.string()
                        JSONObject(errorBody ?: "").getJSONObject("status").getString("message")
                    } catch (e: Exception) {
                        "Error parsing response: ${e.message}"
                    }
                    throw Exception("$errorMessage")
                } else {
                    throw Exception("Something went wrong")
                }
            }
        } else {
            throw InternetException()
        }
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override fun trackCta(screenType: AIScreenType, ctaKey: MyAIEventCTA) {
        trackClick(screenType, ctaKey, null)
    }
}
