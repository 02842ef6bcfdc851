/*
 * Declares every data call the to-do approvals screens use: landing labels kept in a local store,
 * and the list, detail, approve/reject and document calls for leave, business visa, personal visa,
 * learning, out-of-office duty and ACM requests. Paged lists come in two shapes. Suspend calls
 * take page and pageSize and return one page in a Retrofit Response. Flow<PagingData> streams take
 * no page arguments and load further pages as they are collected. DocumentUseCaseImpl picks one of
 * the document calls by request type and decodes the file data it returns.
 */
package com.bratano.myAIApp.features.todo.domain.repository

import androidx.paging.PagingData
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.GlobalSearchResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.TodoTabResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ViewDocumentResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.TodoAcmChipsData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalAbsenceListStructured
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalReturnToWorkDateResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalTeamAbsenceCountResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetOodRequestResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetRequestCountData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OODDetailResponses
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodHistoryDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodReturnToWorkResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.OodViewDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding.ToDoApprovalsAemResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Contract for the to-do feature's requests, caches and actions. Methods returning a Retrofit
 * Response leave the status check to the caller. Lists and actions are sent for the signed-in
 * approver; keyword is the search text of the list screens.
 */
interface ToDoRepository {

    // Landing labels (AEM), cached in Room

    suspend fun getToDoLandingPageAemDataFromApi(): Response<ToDoApprovalsAemResponse?>

    /**
     * Stores the labels entity that the getter below reads back; that getter's nullable return
     * leaves callers to handle a store with nothing in it yet.
     */
    suspend fun saveToDoLandingPageAemDataToDb(data: ToDoLandingScreenEntity)

    suspend fun getToDoLandingPageAemDataFromDB(): ToDoLandingScreenEntity?

    /**
     * True while the stored landing labels may still be used.
     */
    suspend fun isLandingPageAemDataOlder(): Boolean

    /**
     * Both the list and each of its elements are nullable, so callers must handle a null list and
     * filter null entries before use.
     */
    suspend fun getBaseManagerDataFromDB(): ArrayList<GetBaseManagerData?>?

    suspend fun getEmployeeData(): EmployeeEntity

    /**
     * The tab data for one requestCategory comes back whole in one BaseResponse, not paged.
     */
    suspend fun getApprovalTab(requestCategory: String): Response<BaseResponse<TodoTabResponse>>

    /**
     * The body type rather than a Response: callers get no HTTP status or error body from it.
     */
    suspend fun getOodRequestCount(employeeId: String): BaseResponse<GetRequestCountData?>

    /**
     * The chip list inside BaseResponse is nullable, so a successful response may still carry no
     * chips.
     */
    suspend fun getTodoAcmChipsData(): Response<BaseResponse<List<TodoAcmChipsData>?>>

    /**
     * Returns one unpaged GlobalSearchResponse for the query, with screen passed alongside it.
     */
    suspend fun getGlobalSearchResults(query: String, screen: String): Response<BaseResponse<GlobalSearchResponse>>

    // Leave

    suspend fun getLeaveRequestFromApi(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<GetLeaveRequestsResponse>>

    /**
     * Same parameters and response type as the pending leave list, so both lists can be parsed by
     * the same code.
     */
    suspend fun getPastLeaveRequestFromApi(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<GetLeaveRequestsResponse>>

    suspend fun getLeaveRequestDetail(requestId: String): Response<BaseResponse<LeaveApprovalDetailResponse>>

    /**
     * currentLeaveStatus defaults to null, so callers without a status can leave it out; the Unit
     * body means success can only be read from the response status.
     */
    suspend fun approveLeaveRequest(
        requestId: String,
        employeeId: String,
        comments: String,
        currentLeaveStatus: String? = null,
    ): Response<BaseResponse<Unit>>

    /**
     * Takes the same parameters as approveLeaveRequest, including the optional currentLeaveStatus.
     */
    suspend fun rejectLeaveRequest(
        requestId: String,
        employeeId: String,
        comments: String,
        currentLeaveStatus: String? = null,
    ): Response<BaseResponse<Unit>>

    /**
     * Sends all reportees in one call and gets one count response back, not one per reportee.
     */
    suspend fun getTeamAbsenceCount(reportees: List<Reportees>): Response<BaseResponse<LeaveApprovalTeamAbsenceCountResponse>>

    /**
     * A batch call: a list of requests goes in and a list of return-to-work dates comes back in
     * one response.
     */
    suspend fun getReturnToWorkDate(requests: List<ReturnDateTodoList>): Response<BaseResponse<List<LeaveApprovalReturnToWorkDateResponse>>>

    /**
     * Paged through the returned flow rather than by page arguments; startDate and endDate are
     * nullable, so the date range may be left open.
     */
    fun getLeaveApprovalAbsenceList(
        employeeId: String,
        keyword: String,
        startDate: String?,
        endDate: String?,
    ): Flow<PagingData<LeaveApprovalAbsenceListStructured>>

    /**
     * The response is a bare list, not a BaseResponse.
     */
    suspend fun getPickList(request: PickListLeaveApprovalRequest): Response<List<PickListResponse>>

    /**
     * Leave documents, and any document type DocumentUseCaseImpl does not recognise.
     */
    suspend fun getDocument(documentId: String): Response<BaseResponse<ViewDocumentResponse>>

    // Business visa NOC

    suspend fun getBusinessVisaRequestFromApi(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<GetBusinessRequestsResponse>>

    /**
     * Same shape as the pending business visa list, so both can share one response handling.
     */
    suspend fun getPastBusinessVisaRequestFromApi(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<GetBusinessRequestsResponse>>

    suspend fun getVisaRequestDetail(requestId: String): Response<BaseResponse<VisaApprovalDetailResponse>>

    /**
     * Approve and reject take the same requestId and comments and both return a Unit body, so the
     * outcome is read from the status alone.
     */
    suspend fun approveBusinessVisaRequest(requestId: String, comments: String): Response<BaseResponse<Unit>>

    suspend fun rejectBusinessVisaRequest(requestId: String, comments: String): Response<BaseResponse<Unit>>

    /**
     * Returns the same ViewDocumentResponse shape as the other document calls; DocumentUseCaseImpl
     * uses it for the "business visa requests" type.
     */
    suspend fun getVisaDocument(documentId: String): Response<BaseResponse<ViewDocumentResponse>>

    // Personal visa NOC

    suspend fun getPersonalVisaRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
        isLeaveSpecified: Boolean,
    ): Response<BaseResponse<PersonalVisaApproverResponse>>

    /**
     * Unlike the pending personal visa list, the past list takes no isLeaveSpecified flag.
     */
    suspend fun getPastPersonalVisaRequestFromApi(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<PersonalVisaApproverResponse>>

    suspend fun getPersonalRequestDetail(requestId: String): Response<BaseResponse<PersonalVisaDetailResponse>>

    /**
     * Leave types are looked up by typeOfRequest together with requestId, not by request id alone.
     */
    suspend fun getVisaAppliedLeaveTypes(typeOfRequest: String, requestId: String): Response<BaseResponse<PersonalVisaLeaveResponse>>

    /**
     * Same parameters and Unit body as the business visa approve and reject calls.
     */
    suspend fun approvePersonalVisaRequest(requestId: String, comments: String): Response<BaseResponse<Unit>>

    suspend fun rejectPersonalVisaRequest(requestId: String, comments: String): Response<BaseResponse<Unit>>

    // Learning

    fun getLearningRequestFromApi(keyword: String): Flow<PagingData<LearningData>>

    /**
     * Takes only the keyword; paging is driven by the returned flow, as for the pending learning
     * list.
     */
    fun getLearningPastRequestFromApi(keyword: String): Flow<PagingData<LearningData>>

    /**
     * Looked up by courseId and employeeId rather than a request id, and the data inside
     * BaseResponse is nullable.
     */
    suspend fun getLearningRequestDetails(courseId: String, employeeId: String): Response<BaseResponse<LearningData?>>

    /**
     * The body type is Any?, so callers can rely only on the response status, not on a typed
     * payload; rejectLearningRequest has the same shape.
     */
    suspend fun approveLearningRequest(requestId: String, employeeId: String, comments: String): Response<BaseResponse<Any?>>

    suspend fun rejectLearningRequest(requestId: String, employeeId: String, comments: String): Response<BaseResponse<Any?>>

    // Out-of-office duty

    suspend fun getRequestList(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<GetOodRequestResponse?>>

    /**
     * The data inside BaseResponse is nullable, as in getRequestList, so an empty past list may
     * come back as null data.
     */
    suspend fun getPastOodRequestFromApi(keyword: String, page: Int, pageSize: Int): Response<BaseResponse<GetOodRequestResponse?>>

    suspend fun getOodRequestDetail(requestId: String): Response<BaseResponse<OODDetailResponses>>

    /**
     * A separate call from getOodRequestDetail, with its own nullable OodViewDetailResponse type.
     */
    suspend fun oodViewDetail(requestId: String): Response<BaseResponse<OodViewDetailResponse?>>

    /**
     * pageNumber and pageSize are Strings here, unlike the Int page arguments of the list calls,
     * so callers convert before calling.
     */
    suspend fun getOodHistoryDetail(
        employeeId: String,
        requestId: String,
        pageNumber: String,
        pageSize: String,
        status: String,
    ): Response<BaseResponse<OodHistoryDetailResponse>>

    /**
     * Takes no comments, while rejectOodRequest requires them, and returns a nullable Unit body.
     */
    suspend fun approveOodRequest(requestId: String): Response<BaseResponse<Unit?>>

    suspend fun rejectOodRequest(requestId: String, comments: String): Response<BaseResponse<Any?>>

    /**
     * A batch call like the leave return-to-work lookup, but each element of the returned list may
     * be null.
     */
    suspend fun getReturnToWorkDateForOod(requests: List<OodReturnToWorkRequest>): Response<BaseResponse<List<OodReturnToWorkResponse?>>>

    /**
     * DocumentUseCaseImpl uses this call for the "ood request" document type, keyed by
     * documentKey.
     */
    suspend fun getDocumentOodApproval(documentKey: String): Response<BaseResponse<ViewDocumentResponse>>

    // ACM (base manager)

    fun getAcmToDoRequestFromApi(status: String, baseManagerId: String, keyword: String): Flow<PagingData<Acm>>

    /**
     * Unlike the pending ACM list, the past list takes no status argument.
     */
    fun getPastAcmToDoRequestFromApi(baseManagerId: String, keyword: String): Flow<PagingData<Acm>>

    /**
     * kid is nullable, so the history can be asked for with only a requestType.
     */
    fun getAcmHistoryFromApi(requestType: String, kid: String?): Flow<PagingData<Acm>>

    suspend fun getAcmDetailRequest(requestNo: String, history: Boolean): Response<BaseResponse<Acm?>>

    /**
     * One call covers both decisions: approve selects approval or rejection, and remark goes with
     * either, unlike the separate approve and reject pairs of the other request types.
     */
    suspend fun updateAcmRequest(requestNo: String, approve: Boolean, remark: String): Response<BaseResponse<Any?>>

    /**
     * Returns the same ViewDocumentResponse shape as the other document calls, so the same
     * decoding of name, MIME type and data applies.
     */
    suspend fun getDocumentData(documentKey: String): Response<BaseResponse<ViewDocumentResponse>>
}
