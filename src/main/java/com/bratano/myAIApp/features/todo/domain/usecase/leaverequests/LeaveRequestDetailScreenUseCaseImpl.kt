/*
 * Builds the data behind a leave-request detail screen and carries out approve and reject actions
 * through the repository. Each public call first checks connectivity and throws InternetException
 * when offline. HTTP failures become thrown exceptions: a 400 carries the server's own message
 * from parseErrorMessage, and any other failing code carries a generic one. The detail call reads
 * landing-page labels, which come from the DB or from the API and are then stored. It also fetches
 * the request detail and a pick list, and the mapper merges all three into UI data.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import androidx.paging.PagingData
import androidx.paging.map

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.LeaveRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.json.JSONObject

import retrofit2.Response

import javax.inject.Inject

class LeaveRequestDetailScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper : LeaveRequestDetailMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : LeaveRequestDetailScreenUseCase {

    /**
     * When the repository reports the stored landing data as older, the DB copy is returned as is.
     * Otherwise the API body is mapped to an entity, saved to the DB and returned. A null API body
     * throws ApiException carrying the response message.
     */
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        return if (toDoRepository.isLandingPageAemDataOlder()) {
            toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            // Fetch from the API and store the result
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            val body = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
            
            val entity = toDoMapper.toLandingScreenEntity(body)
            toDoRepository.saveToDoLandingPageAemDataToDb(entity)
            entity
        }
    }

    private suspend fun getDetailRequest(
        businessRequestId: String
    ): LeaveApprovalDetailResponse {

        val response = toDoRepository.getLeaveRequestDetail(businessRequestId)

        // Only a 400 exposes the server's message; every other failing code collapses to the same
        // generic text.
        if (!response.isSuccessful) {
            return when (response.code()) {
                400 -> throw Exception(parseErrorMessage(response))
                else -> throw Exception("Something went wrong")
            }
        }

        // A successful response whose body or nested data is null still throws, so callers never
        // receive a null detail.
        return response.body()?.data
            ?: throw Exception("Data not available")
    }

    /**
     * Follows the same error rules as getDetailRequest, but returns the whole body list rather
     * than a nested data field.
     */
    private suspend fun getPickList(
        infoReq : PickListLeaveApprovalRequest
    ): List<PickListResponse> {

        val response = toDoRepository.getPickList(infoReq)

        if (!response.isSuccessful) {
            return when (response.code()) {
                400 -> throw Exception(parseErrorMessage(response))
                else -> throw Exception("Something went wrong")
            }
        }

        return response.body()
            ?: throw Exception("Data not available")
    }

    override suspend fun fetchLeaveRequestDetail(
        businessRequestId: String,
        infoReq: PickListLeaveApprovalRequest
    ): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        return withContext(ioDispatcher) {
            // Each async is awaited right away, so the three fetches run one after another on the
            // IO dispatcher. The first exception leaves withContext before the later fetches
            // start.
            val aemData = async { getAemDataFromApiOrDb() }.await()
            val apiData = async { getDetailRequest(businessRequestId) }.await()
            val pickListData = async { getPickList(infoReq) }.await()
            // Only the aemLabels part of the landing entity is passed on to the mapper.
            mapper.createDetailCardUIData(aemData.aemLabels, apiData, pickListData)
        }
    }

    override suspend fun getAbsentUsersPaged(
        query: String,
        reportsTo: String,
        leaveStartDate: String?,
        leaveEndDate: String?
    ): Flow<PagingData<AbsentUserLeaveCardItem>> {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Labels are read only from the DB here, with no API fallback, and the non-null assertion
        // throws if nothing is stored.
        val aemLabelsMap = toDoRepository.getToDoLandingPageAemDataFromDB()!!
        return toDoRepository.getLeaveApprovalAbsenceList(employeeId = reportsTo, keyword = query, startDate = leaveStartDate, endDate = leaveEndDate)
            .map { pagingData ->
                pagingData.map { entity ->
                    mapper.createAbsentUserLeaveCardItem(aemLabelsMap, entity)
                }
            }
    }

    override suspend fun rejectRequest(
        requestId: String,
        comment: String,
        currentLeaveStatus: String
    ): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.rejectLeaveRequest(requestId, "", comment, currentLeaveStatus)

        if (response.isSuccessful) {
            // The body is unused, but it must be non-null for the call to count as a success.
            response.body() ?: throw Exception("Data not available")
            // Failures throw instead of returning false, so a return from this method is always
            // true.
            return true
        } else {
            return when (response.code()) {
                400 -> throw Exception(parseErrorMessage(response))
                else -> throw Exception("Something went wrong")
            }
        }
    }

    override suspend fun approveRequest(
        requestId: String,
        comment: String,
        currentLeaveStatus: String
    ): Pair<String, Boolean> {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.approveLeaveRequest(requestId, "", comment, currentLeaveStatus)

        if (response.isSuccessful) {
            val body = response.body()
                ?: throw Exception("Data not available")
            // If the status or its message is null, the string is empty, and it is still paired
            // with true.
            return body.status?.message.orEmpty() to true
        } else {
            return when (response.code()) {
                400 -> throw Exception(parseErrorMessage(response))
                else -> throw Exception("Something went wrong")
            }
        }
    }

    /**
     * Expects an error body shaped like {"status":{"message":...}}. A null body, invalid JSON or a
     * missing key is caught and returned as text that starts with "Error parsing response:", so
     * this method does not throw.
     */
    fun parseErrorMessage(response: Response<*>): String {
        return try {
            val errorBodyString = response.errorBody()?.string()
            val jsonObj = JSONObject(errorBodyString ?: "")
            jsonObj.getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }
    }

    override fun trackCta(screenType: AIScreenType, ctaType: MyAIEventCTA) {
        // Forwards to trackClick with null as the third argument.
        trackClick(screenType, ctaType, null)
    }

    override fun trackScreen(type: AIScreenType) {
        // Forwards to trackPageLoading with null as the second argument.
        trackPageLoading(type, null)
    }
}
