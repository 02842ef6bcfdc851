/*
 * Declares the HTTP contract for the approvals to-do feature. It lists pending and historical
 * leave, learning, visa NOC, personal visa NOC, out-of-office duty and ACM requests, fetches their
 * details and attached documents, and posts approve or reject decisions. Retrofit generates the
 * implementation, and each suspend method must be called from a coroutine. Parameters map to query
 * strings, path segments or a JSON body. Most methods return a Response wrapping the shared
 * BaseResponse envelope, so callers check the HTTP status before reading the envelope; a few
 * return a bare list, a nullable content payload, or the envelope without a Response wrapper.
 */
package com.bratano.myAIApp.features.todo.data.source.remote

import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest
import com.bratano.myAIApp.features.todo.data.model.requests.LeaveApprovalReturnToWorkDateRequest
import com.bratano.myAIApp.features.todo.data.model.requests.LeaveApprovalTeamAbsenceCountRequest
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.UpdateAcmRequestStatusRequest
import com.bratano.myAIApp.features.todo.data.model.requests.UpdateLearningRequestsRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodApprovedRejectRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodRejectRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.GlobalSearchResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.TodoTabResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ViewDocumentResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests.TodoAcmChipsData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.GetBusinessRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa.VisaApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.GetLearningRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalAbsenceListResponse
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit API service interface for to-do related endpoints.
 */
interface ToDoApiServices {
    /**
     * Pages through leave requests awaiting this employee's decision. The caller advances
     * pageNumber for each further page of pageSize items, and searchString filters the list on the
     * server.
     */
    @GET("myai-todo/v1/api/todo/pendingTodos/leave")
    suspend fun getPendingLeaveRequests(
        @Query("searchString") searchString: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("employeeId") employeeId: String
    ): Response<BaseResponse<GetLeaveRequestsResponse>>

    /**
     * Unlike the leave, visa and personal visa paging calls, the parameter order here is
     * pageNumber, pageSize, searchString. Positional callers must follow this order, because
     * swapping the two Int arguments would still compile.
     */
    @GET("myai-todo/v1/api/todo/pendingTodos/learning")
    suspend fun getPendingLearningRequests(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchString") searchString: String,
        @Query("employeeId") employeeId: String
    ): Response<BaseResponse<GetLearningRequestsResponse>>

    /**
     * Business visa NOC approvals use the same paging and search parameters as leave. They decode
     * into GetBusinessRequestsResponse, the model that getVisaNocHistory also returns.
     */
    @GET("myai-todo/v1/api/todo/pendingTodos/visaNoc")
    suspend fun getPendingVisaNocRequests(
        @Query("searchString") searchString: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("employeeId") employeeId: String
    ): Response<BaseResponse<GetBusinessRequestsResponse>>

    /**
     * isLeaveSpecified is sent as the text true or false. It is the only filter this listing adds
     * beyond search and paging.
     */
    @GET("myai-todo/v1/api/todo/pendingTodos/personalVisaNoc")
    suspend fun getPendingPersonalVisaNocRequests(
        @Query("searchString") searchString: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("employeeId") employeeId: String,
        @Query("isLeaveSpecified") isLeaveSpecified: Boolean,
    ): Response<BaseResponse<PersonalVisaApproverResponse>>

    /**
     * History reuses GetLeaveRequestsResponse from the pending call, so the same parsing and list
     * code can serve both tabs.
     */
    @GET("myai-todo/v1/api/todo/history/leave")
    suspend fun getLeaveHistory(
        @Query("searchString") searchString: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("employeeId") employeeId: String,
    ): Response<BaseResponse<GetLeaveRequestsResponse>>

    /**
     * This takes offset and limit rather than a page number, so the caller advances offset by
     * limit to reach the next page. It carries the same parameter set as
     * retrieveBaseManagerAcmRequests but calls a different endpoint.
     */
    @GET("myai-acm/getAcmBaseManagerRequests")
    suspend fun getAcmBaseManagerRequests(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("status") status: String,
        @Query("baseManagerId") baseManagerId: String,
        @Query("searchKeyword") searchKeyword: String
    ): Response<BaseResponse<GetAcmRequestsResponse>>

    /**
     * The learning history call keeps the learning-specific order of pageNumber, pageSize,
     * searchString, matching getPendingLearningRequests.
     */
    @GET("myai-todo/v1/api/todo/history/learning")
    suspend fun getLearningHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchString") searchString: String,
        @Query("employeeId") employeeId: String
    ): Response<BaseResponse<GetLearningRequestsResponse>>

    /**
     * requestCategory selects which category's tab data the server returns for the employee.
     */
    @GET("myai-todo/v1/api/todo/approvalStatus")
    suspend fun getApprovalStatus(
        @Query("employeeId") employeeId: String,
        @Query("requestCategory") requestCategory: String
    ): Response<BaseResponse<TodoTabResponse>>

    /**
     * Business visa NOC history decodes into the same model as the pending visa NOC list.
     */
    @GET("myai-todo/v1/api/todo/history/visaNoc")
    suspend fun getVisaNocHistory(
        @Query("searchString") searchString: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("employeeId") employeeId: String
    ): Response<BaseResponse<GetBusinessRequestsResponse>>

    @GET("myai-todo/v1/api/todo/history/personalVisaNoc")
    suspend fun getPersonalVisaNocHistory(
        @Query("searchString") searchString: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("employeeId") employeeId: String
    ): Response<BaseResponse<PersonalVisaApproverResponse>>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. A null userId or
     * history therefore sends no such key at all, rather than an empty value.
     */
    @GET("myai-acm/v2/acm/requests/retrieve")
    suspend fun getAcmRequests(
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int,
        @Query(value = "journeyType") journeyType: String,
        @Query(value = "userId") userId: String?,
        @Query(value = "history") history: String?,
    ): Response<BaseResponse<GetAcmRequestsResponse>>

    /**
     * The isBaseManager=true flag is fixed in the annotation, so every call sends it and the
     * method takes no arguments. The payload is a nullable list of chip data.
     */
    @GET("myai-acm/getAcmDataCount?isBaseManager=true")
    suspend fun getAcmDataCount(): Response<BaseResponse<List<TodoAcmChipsData>?>>

    /**
     * All four visa NOC decision calls share AcceptRejectRequest. Only the endpoint path decides
     * between approve and reject, and between personal and business visa, so choosing the wrong
     * method sends a valid body to the wrong action.
     */
    @POST("myai-todo/v1/api/todo/personalVisaNoc/approve")
    suspend fun approvePersonalVisaNoc(
        @Body request: AcceptRejectRequest
    ): Response<BaseResponse<Unit>>

    @POST("myai-todo/v1/api/todo/visaNoc/approve")
    suspend fun approveVisaNoc(
        @Body request: AcceptRejectRequest
    ): Response<BaseResponse<Unit>>

    @POST("myai-todo/v1/api/todo/personalVisaNoc/reject")
    suspend fun rejectPersonalVisaNoc(
        @Body request: AcceptRejectRequest
    ): Response<BaseResponse<Unit>>

    @POST("myai-todo/v1/api/todo/visaNoc/reject")
    suspend fun rejectVisaNoc(
        @Body request: AcceptRejectRequest
    ): Response<BaseResponse<Unit>>

    /**
     * Leave decisions also use AcceptRejectRequest and return an envelope with no data, so success
     * is judged from the HTTP status and the envelope alone.
     */
    @POST("myai-todo/v1/api/todo/leave/approve")
    suspend fun approveLeave(
        @Body request: AcceptRejectRequest
    ): Response<BaseResponse<Unit>>

    @POST("myai-todo/v1/api/todo/leave/reject")
    suspend fun rejectLeave(
        @Body request: AcceptRejectRequest
    ): Response<BaseResponse<Unit>>

    /**
     * With a leading slash, Retrofit resolves this path from the host root and drops any path
     * segment in the base URL. Paths without a slash are appended to the base URL's path.
     */
    @GET("/myai-ocr/v1/api/getDocument/{requestId}")
    suspend fun getOcrDocument(
        @Path("requestId") requestId: String,
    ): Response<BaseResponse<ViewDocumentResponse>>

    /**
     * screen is passed through as text; the server uses it together with searchString to scope the
     * global search.
     */
    @GET("myai-todo/v1/api/todo/searchGlobal")
    suspend fun searchGlobal(
        @Query("employeeId") employeeId: String,
        @Query("searchString") searchString: String,
        @Query("screen") screen: String
    ): Response<BaseResponse<GlobalSearchResponse>>

    /**
     * The Boolean history flag is sent as its text form. The envelope's payload is nullable, so
     * callers must handle a missing Acm record.
     */
    @GET("myai-acm/v2/acm/request/retrieve")
    suspend fun getAcmRequest(
        @Query(value = "requestNo") requestNo: String,
        @Query(value = "history") history: Boolean,
    ): Response<BaseResponse<Acm?>>

    /**
     * This takes the same offset, limit, status, baseManagerId and searchKeyword as
     * getAcmBaseManagerRequests but targets the v2 baseManager retrieve path.
     */
    @GET("myai-acm/v2/acm/requests/baseManager/retrieve")
    suspend fun retrieveBaseManagerAcmRequests(
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int,
        @Query(value = "status") status: String,
        @Query(value = "baseManagerId") baseManagerId: String,
        @Query(value = "searchKeyword") searchKeyword: String
    ): Response<BaseResponse<GetAcmRequestsResponse>>

    /**
     * The envelope's data is untyped Any?, so callers can rely only on the status and envelope
     * fields to judge the outcome.
     */
    @POST("myai-acm/updateStatus")
    suspend fun updateAcmRequestStatus(
        @Body request: UpdateAcmRequestStatusRequest
    ): Response<BaseResponse<Any?>>

    /**
     * The only call outside the BaseResponse envelope that hits a content servlet path. Its body
     * is nullable, so a successful response may still carry no content.
     */
    @GET("content/servlet/default.approvalSling.json")
    suspend fun getToDoApprovalsAem(): Response<ToDoApprovalsAemResponse?>

    /**
     * Despite the get name this is a POST with a request body. It returns a plain list with no
     * envelope, and its leading slash resolves the path from the host root.
     */
    @POST("/myai-emp/v1/api/picklists")
    suspend fun getLeavePickList(
        @Body request: PickListLeaveApprovalRequest
    ): Response<List<PickListResponse>>

    /**
     * Absence counts are fetched by POST so the filter travels in a typed request body rather than
     * in query strings.
     */
    @POST("myai-todo/v1/api/todo/teamAbsenceCount")
    suspend fun getTeamAbsenceCount(
        @Body request: LeaveApprovalTeamAbsenceCountRequest
    ): Response<BaseResponse<LeaveApprovalTeamAbsenceCountResponse>>

    /**
     * The request ID is placed in the URL path, and Retrofit URL-encodes it as a path segment.
     */
    @GET("myai-todo/v1/api/todo/viewDetail/leave/{requestId}")
    suspend fun getLeaveDetail(
        @Path("requestId") requestId: String
    ): Response<BaseResponse<LeaveApprovalDetailResponse>>

    @GET("myai-todo/v1/api/todo/viewDetail/visaNoc/{requestId}")
    suspend fun getVisaNocDetail(
        @Path("requestId") requestId: String
    ): Response<BaseResponse<VisaApprovalDetailResponse>>

    @GET("myai-todo/v1/api/todo/viewDetail/personalVisaNoc/{requestId}")
    suspend fun getPersonalVisaNocDetail(
        @Path("requestId") requestId: String
    ): Response<BaseResponse<PersonalVisaDetailResponse>>

    /**
     * A batch call that sends a list of return-to-work items in one body. The response list has
     * nullable elements, so callers must handle null entries.
     */
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/returnToOffice")
    suspend fun returnOodToOffice(
        @Body request: List<OodReturnToWorkRequest>
    ): Response<BaseResponse<List<OodReturnToWorkResponse?>>>

    /**
     * The payload inside the envelope is nullable, so an empty or missing page can arrive as null
     * data rather than as an empty list.
     */
    @GET("/myai-todo/v1/api/todo/pendingTodos/ood")
    suspend fun getPendingOodRequests(
        @Query(value = "searchString") searchString: String,
        @Query(value = "pageNumber") pageNumber: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "employeeId") employeeId: String,
    ): Response<BaseResponse<GetOodRequestResponse?>>

    /**
     * This uses the same URL as getOodViewDetail but decodes into OODDetailResponses. The chosen
     * method determines only the model the JSON is parsed into.
     */
    @GET("myai-todo/v1/api/todo/viewDetail/ood/{requestId}")
    suspend fun getOodDetail(
        @Path("requestId") requestId: String,
    ): Response<BaseResponse<OODDetailResponses>>

    /**
     * This is the same endpoint as getOodDetail, parsed into the nullable OodViewDetailResponse
     * model instead.
     */
    @GET("myai-todo/v1/api/todo/viewDetail/ood/{requestId}")
    suspend fun getOodViewDetail(
        @Path("requestId") requestId: String,
    ): Response<BaseResponse<OodViewDetailResponse?>>

    /**
     * courseId goes in the path while employeeId goes in the query, so the same course can return
     * detail scoped to the given employee.
     */
    @GET("myai-todo/v1/api/todo/viewDetail/learning/{courseId}")
    suspend fun getLearningDetail(
        @Path("courseId") courseId: String,
        @Query(value = "employeeId") employeeId: String,
    ): Response<BaseResponse<LearningData?>>

    /**
     * managerId is the path segment and every filter is a query string. startDate and endDate are
     * passed through as text, so their format must match what the server expects.
     */
    @GET("myai-todo/v1/api/todo/getTeamAbsenceList/{managerId}")
    suspend fun getTeamAbsenceList(
        @Path("managerId") managerId: String,
        @Query(value = "searchString") searchString: String,
        @Query(value = "pageNumber") pageNumber: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "reporteeId") reporteeId: String,
        @Query(value = "userType") userType: String,
        @Query(value = "startDate") startDate: String,
        @Query(value = "endDate") endDate: String,
    ): Response<BaseResponse<LeaveApprovalAbsenceListResponse?>>

    /**
     * Leave, visa NOC, OCR and ACM documents each come from their own endpoint, but all decode
     * into ViewDocumentResponse, so one viewer can display any of them.
     */
    @GET("myai-todo/v1/api/todo/getDocument/leave/{docId}")
    suspend fun getLeaveDocument(
        @Path("docId") docId: String
    ): Response<BaseResponse<ViewDocumentResponse>>

    /**
     * ACM documents are looked up by docNo in the query string rather than in the path.
     */
    @GET("myai-acm/getDocument")
    suspend fun getAcmDocument(
        @Query(value = "docNo") docNo: String,
    ): Response<BaseResponse<ViewDocumentResponse>>

    /**
     * A POST that fetches data. The body carries the lookup input, and the envelope holds a list
     * of return-to-work dates.
     */
    @POST("myai-todo/v1/api/todo/returnToWorkDate")
    suspend fun getReturnToWorkDates(
        @Body request: LeaveApprovalReturnToWorkDateRequest
    ): Response<BaseResponse<List<LeaveApprovalReturnToWorkDateResponse>>>

    @GET("myai-todo/v1/api/todo/history/ood")
    suspend fun getOodHistory(
        @Query(value = "searchString") searchString: String,
        @Query(value = "pageNumber") pageNumber: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "employeeId") employeeId: String,
    ): Response<BaseResponse<GetOodRequestResponse?>>

    /**
     * Without a Response wrapper, Retrofit throws an HttpException on a non-2xx status instead of
     * returning a result. Callers must catch that exception and cannot read headers or the raw
     * status.
     */
    @GET("myai-todo/v1/api/todo/overview/outOfOfficeDuty/{sapId}")
    suspend fun getOutOfOfficeDutyCount(
        @Path("sapId") sapId: String
    ): BaseResponse<GetRequestCountData?>

    /**
     * Unlike the other paging calls, pageNumber and pageSize are Strings here. sapId is in the
     * path while requestId and status are query filters.
     */
    @GET("myai-todo/v1/api/todo/history/ood/{sapId}")
    suspend fun getOodHistoryDetail(
        @Path("sapId") sapId: String,
        @Query("requestId") requestId: String,
        @Query("pageNumber") pageNumber: String,
        @Query("pageSize") pageSize: String,
        @Query("status") status: String
    ): Response<BaseResponse<OodHistoryDetailResponse>>

    /**
     * Approval and rejection of out-of-office duty take different request types, so rejection can
     * carry fields that approval does not.
     */
    @POST("myai-todo/v1/api/todo/ood/approve")
    suspend fun approveOod(
        @Body request: OodApprovedRejectRequest
    ): Response<BaseResponse<Unit?>>

    /**
     * The rejection response data is untyped Any?, while approval declares Unit?.
     */
    @POST("myai-todo/v1/api/todo/ood/reject")
    suspend fun rejectOod(
        @Body request: OodRejectRequest
    ): Response<BaseResponse<Any?>>

    /**
     * Learning approve and reject share UpdateLearningRequestsRequest and differ only by path.
     * Both use a leading slash, so they resolve from the host root.
     */
    @POST("/myai-todo/v1/api/todo/learning/approve")
    suspend fun approveLearning(
        @Body request: UpdateLearningRequestsRequest
    ): Response<BaseResponse<Any?>>

    @POST("/myai-todo/v1/api/todo/learning/reject")
    suspend fun rejectLearning(
        @Body request: UpdateLearningRequestsRequest
    ): Response<BaseResponse<Any?>>

    /**
     * typeOfRequest and requestId together select which request's applied leave types the server
     * returns.
     */
    @GET("myai-todo/v1/api/todo/appliedLeaveTypes")
    suspend fun getAppliedLeaveTypes(
        @Query(value = "typeOfRequest") typeOfRequest: String,
        @Query(value = "requestId") requestId: String
    ): Response<BaseResponse<PersonalVisaLeaveResponse>>

    @GET("myai-todo/v1/api/todo/getDocument/visaNoc/{docId}")
    suspend fun getVisaNocDocument(
        @Path("docId") docId: String
    ): Response<BaseResponse<ViewDocumentResponse>>
}
