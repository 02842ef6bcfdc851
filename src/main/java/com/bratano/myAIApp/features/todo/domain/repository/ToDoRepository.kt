package com.bratano.myAIApp.features.todo.domain.repository

import androidx.paging.PagingData
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.GlobalSearchResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ViewDocumentResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.TodoAcmChipsData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetRequestCountData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OODDetailResponses
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodHistoryDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodViewDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Contract for the to-do feature's requests, caches and actions. Methods returning Result carry
 * failure inside the value, while those returning a Retrofit Response leave the status check to
 * the caller.
 */
interface ToDoRepository {

    /**
     * The reply may be null, so callers must handle a missing count.
     */
    suspend fun getRequestCount(employeeIDNo: String): BaseResponse<GetRequestCountData>?

    fun observeToDoItems(employeeId: String): Flow<List<*>>?

    fun observePastRequests(employeeId: String, selectedFilter: String): Flow<List<*>>?

    suspend fun saveAllTodos(items: List<*>)

    suspend fun clearTodoCache()

    /**
     * requestIds is a single string here, unlike deleteRequests, which takes a list.
     */
    suspend fun approveOodRequest(requestIds: String, comment: String): Result<BaseResponse<*>>

    suspend fun rejectOodRequest(requestIds: String, comment: String): Result<BaseResponse<*>>

    suspend fun updateReadStatus(requestIds: String, employeeIDNo: String): Result<BaseResponse<*>>

    suspend fun deleteRequests(requestIds: List<String>): Result<BaseResponse<*>>

    /**
     * Items come back untyped, so callers must cast each one before use.
     */
    suspend fun fetchRequestsPage(page: Int, pageSize: Int, employeeId: String, type: String): List<*>

    suspend fun updateLeaveRequest(requestId: String, employeeIDNo: String, actionType: String): Result<BaseResponse<*>>

    suspend fun updateBusinessRequest(requestId: String, employeeIDNo: String, actionType: String): Result<BaseResponse<*>>

    suspend fun getEmployee(): EmployeeEntity

    suspend fun updatePersonalVisaRequest(requestId: String, isApproved: Boolean): Result<BaseResponse<*>>

    suspend fun submitLeaveApproval(model: PickListLeaveApprovalRequest): Result<GetLeaveRequestsResponse>

    /**
     * Success and failure both come back inside the Result rather than as a thrown error.
     */
    suspend fun refreshLandingScreen(): Result<ToDoLandingScreenEntity>

    suspend fun saveLandingScreen(landingScreen: ToDoLandingScreenEntity)

    /**
     * May return null, and callers must handle that case.
     */
    suspend fun getLandingScreen(): ToDoLandingScreenEntity?

    suspend fun clearLandingScreenCache()

    /**
     * Returns the raw Retrofit response, so callers must check isSuccessful before reading the
     * body.
     */
    suspend fun searchGlobal(employeeId: String, query: String): Response<BaseResponse<GlobalSearchResponse>>

    suspend fun markRequestRead(requestId: String): Result<BaseResponse<*>>

    /**
     * The success value is untyped, so callers must cast it.
     */
    suspend fun updateAcmStatus(urlDestination: String, requestStatus: Boolean, employeeId: String): Result<*>

    /**
     * searchQuery may be null.
     */
    fun getAcmPagedRequests(employeeId: String, searchQuery: String?): Flow<PagingData<Acm>>

    /**
     * Both the Flow and each list it emits may be null.
     */
    fun observeBusinessRequests(employeeId: String): Flow<List<*>?>?

    fun observeRequests(employeeId: String, urlDestination: String, requestType: String?, searchQuery: String?): Flow<List<*>?>?

    suspend fun cancelRequest(path: String): Result<BaseResponse<*>?>

    /**
     * Takes a path rather than a request id, the same as cancelRequest.
     */
    suspend fun cancelOodRequest(path: String): Result<BaseResponse<*>?>

    /**
     * Unlike observeRequests, requestType must be non-null here, and only the Flow itself may be
     * null.
     */
    fun observeTodoRequests(employeeId: String, urlDestination: String, requestType: String): Flow<List<*>>?

    suspend fun clearLeaveCache(employeeId: String)

    suspend fun getPersonalVisaApprovers(employeeId: String, pageIndex: Int, status: Int, forceRefresh: Boolean): Response<BaseResponse<PersonalVisaApproverResponse>>

    suspend fun rejectBusinessRequest(requestId: String, remark: String): Result<*>

    suspend fun saveAllAcmChips(chips: List<*>)

    suspend fun approveBusinessRequest(requestId: String, remark: String): Result<*>

    suspend fun approvePersonalVisa(requestId: String, remark: String): Result<*>

    suspend fun rejectPersonalVisa(requestId: String, remark: String): Result<*>

    suspend fun approveLeaveRequest(requestId: String, employeeIDNo: String, remark: String): Result<BaseResponse<*>>

    suspend fun rejectLeaveRequest(requestId: String, employeeIDNo: String, remark: String): Result<BaseResponse<*>>

    /**
     * DocumentUseCaseImpl uses this for leave requests and for any document type it does not
     * recognise.
     */
    suspend fun getDocument(documentId: String): Response<BaseResponse<ViewDocumentResponse>>

    /**
     * DocumentUseCaseImpl uses this for the "business visa requests" document type.
     */
    suspend fun getBusinessVisaDocument(documentId: String): Response<BaseResponse<ViewDocumentResponse>>

    /**
     * DocumentUseCaseImpl passes a document id here, under the requestId parameter.
     */
    suspend fun getOodDocument(requestId: String): Response<BaseResponse<ViewDocumentResponse>>

    suspend fun getAcmChips(): Response<BaseResponse<List<TodoAcmChipsData>>>

    suspend fun deleteLeaveRequest(requestId: String): Result<Unit>

    suspend fun getDocumentPreview(documentId: String): Response<BaseResponse<ViewDocumentResponse>>

    suspend fun getOodRequests(employeeIDNo: String, pageNumber: Int, pageSize: Int): Response<BaseResponse<GetOodRequestResponse>>

    suspend fun getLeaveRequestsPage(employeeIDNo: String, pageNumber: Int, pageSize: Int): Response<BaseResponse<GetLeaveRequestsResponse>>

    suspend fun getLeaveRequests(
       employeeIDNo: String,
       pageNumber: Int,
       pageSize: Int
    ): Response<BaseResponse<GetLeaveRequestsResponse>>

    suspend fun getBusinessRequestsPage(
       employeeIDNo: String,
       pageNumber: Int,
       pageSize: Int
    ): Response<BaseResponse<GetBusinessRequestsResponse>>

    suspend fun getBusinessRequests(
       employeeIDNo: String,
       pageNumber: Int,
       pageSize: Int
    ): Response<BaseResponse<GetBusinessRequestsResponse>>

    suspend fun getPersonalVisaRequests(
       employeeIDNo: String,
       pageNumber: Int,
       pageSize: Int
    ): Response<BaseResponse<PersonalVisaApproverResponse>>

    suspend fun getOodDetails(oodRequestId: String): Response<BaseResponse<OODDetailResponses>>

    suspend fun getOodViewDetail(requestId: String): Response<BaseResponse<OodViewDetailResponse>>

    suspend fun getOodHistoryDetail(
       employeeID: String,
       urlDestination: String,
       in_sSecondStep: String,
       sourceOfRequest: String,
       oodRequestId: String
    ): Response<BaseResponse<OodHistoryDetailResponse>>


}
