package com.bratano.myAIApp.features.todo.domain.usecase.leaverequests

import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.leaverequests.PastLeaveRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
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

class PastLeaveRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper: PastLeaveRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PastLeaveRequestsScreenUseCase {

    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        val refreshRequired = toDoRepository.isLandingPageAemDataOlder()
        return if (refreshRequired) {
            toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            // On this branch the label body is mapped to an entity and saved to the database
            // before it is returned, so later reads can come from there. A null body throws
            // ApiException with the HTTP status message.
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            val apiData = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")
            val entity = toDoMapper.toLandingScreenEntity(apiData)
            toDoRepository.saveToDoLandingPageAemDataToDb(entity)
            entity
        }
    }

    private suspend fun getPastLeaveRequests(
        eid: String,
        pageNo: Int,
        pageSize: Int
    ): GetLeaveRequestsResponse {
        // The success flag is not checked here. A failed call leaves the body null, which leads to
        // an ApiException whose message can itself be null when no status is present.
        val response = toDoRepository.getPastLeaveRequestFromApi(eid, pageNo, pageSize)
        return response.body()?.data
            ?: throw ApiException(response.body()?.status?.message)
    }

    private suspend fun getDetailRequest(
        requestId: String
    ): LeaveApprovalDetailResponse? {
        val response = toDoRepository.getLeaveRequestDetail(requestId)
        // Only a 400 response has its error body parsed for a readable message, and any other
        // failing code gets a fixed generic text. A successful response whose data is null returns
        // null rather than throwing.
        return if (response.isSuccessful) {
            (response.body() ?: throw Exception("Data not available")).data
        } else when (response.code()) {
            400 -> throw Exception(parseErrorMessage(response))
            else -> throw Exception("Something went wrong")
        }
    }

    private suspend fun getPickList(
        pickListLeaveApprovalRequest: PickListLeaveApprovalRequest
    ): List<PickListResponse> {
        val response = toDoRepository.getPickList(pickListLeaveApprovalRequest)
        return if (response.isSuccessful) {
            // Here the body itself is the list, so an empty list is returned unchanged and only a
            // null body throws.
            response.body() ?: throw Exception("Data not available")
        } else when (response.code()) {
            400 -> throw Exception(parseErrorMessage(response))
            else -> throw Exception("Something went wrong")
        }
    }

    /**
     * Expects an error body shaped like {"status":{"message":"..."}}. A missing key, non-JSON text
     * or null body ends in the catch, so callers always get a string rather than a second
     * exception.
     */
    private fun parseErrorMessage(response: Response<*>): String {
        return try {
            // string() consumes the error body, so it can be read only once per response.
            val errorBody = response.errorBody()?.string()
            // A null body becomes an empty string, which JSONObject rejects, sending control to
            // the fallback message.
            val jsonObject = JSONObject(errorBody ?: "")
            val status = jsonObject.getJSONObject("status")
            status.getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getScreenData(
        eid: String,
        pageNo: Int,
        pageSize: Int
    ): ToDoRequestsUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // No dispatcher switch happens here, so labels and requests load one after the other in
        // the caller's context. A failure in either step skips the mapping.
        val aemData = getAemDataFromApiOrDb()
        val todoRequests = getPastLeaveRequests(eid, pageNo, pageSize)

        return mapper.mapToDoRequests(aemData.aemLabels, todoRequests)
    }

    @Throws(InternetException::class)
    override suspend fun getLeaveRequestDetail(
        requestId: String,
        pickListLeaveApprovalRequest: PickListLeaveApprovalRequest
    ): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // If any step throws, the exception propagates out of withContext and the remaining steps
        // never start. A null detail response is passed to the mapper as is.
        return withContext(ioDispatcher) {
            // Each request is awaited before the next one starts
            val aemData = async { getAemDataFromApiOrDb() }.await()
            val apiData = async { getDetailRequest(requestId) }.await()
            val pickListData = async { getPickList(pickListLeaveApprovalRequest) }.await()

            // Combine all data
            mapper.mapToDoCardDetail(
                ltd = aemData.aemLabels,
                response = apiData,
                teamCountApiResponse = pickListData
            )
        }
    }

    @Throws(InternetException::class)
    override suspend fun getTeamAbsenceCount(
        teamAbsenceList: List<Reportees>
    ): List<TeamAbsenceCountList> {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = toDoRepository.getTeamAbsenceCount(teamAbsenceList)
        // A null body, data or teamAbsence list throws "Data not available". An empty list maps to
        // an empty result, and the entries keep their order.
        return response.body()?.data?.teamAbsence?.map {
            mapper.mapTeamAbsenceCount(it)
        } ?: throw Exception("Data not available")
    }

    @Throws(InternetException::class)
    override suspend fun getReturnToWorkDate(
        returnToWorkDateTodoList: List<ReturnDateTodoList>
    ): List<ReturnToWorkDate> {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = toDoRepository.getReturnToWorkDate(returnToWorkDateTodoList)
        // Any missing level throws in the same way as the team absence call, while an empty data
        // list yields an empty list.
        return response.body()?.data?.map {
            mapper.mapReturnToWorkDate(it)
        } ?: throw Exception("Data not available")
    }

    /**
     * Delegates to trackPageLoading with null as its second argument; trackCta does the same
     * through trackClick.
     */
    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override fun trackCta(screenType: AIScreenType, ctaType: MyAIEventCTA) {
        trackClick(screenType, ctaType, null)
    }
}
