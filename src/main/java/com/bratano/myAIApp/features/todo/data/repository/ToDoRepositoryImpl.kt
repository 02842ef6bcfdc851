/*
 * Serves the to-do approval screens as a thin layer over the remote API service, the local to-do
 * and quick-action DAOs and the secure employee store. Most suspend methods move one API or DAO
 * call onto the injected IO dispatcher with withContext and return its result unchanged, with no
 * mapping, caching or retry. List screens instead get Paging 3 flows whose page sources are
 * rebuilt by Paging on each refresh. Visa, OOD, search and list requests are stamped with the
 * signed-in approver's id, read fresh on each call, while leave and learning decisions take the
 * employee id from the caller. Landing-page AEM data is written to and read back from the to-do
 * DAO, with the DAO's validity check exposed beside them.
 */
package com.bratano.myAIApp.features.todo.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest
import com.bratano.myAIApp.features.todo.data.model.requests.LeaveApprovalReturnToWorkDateRequest
import com.bratano.myAIApp.features.todo.data.model.requests.LeaveApprovalTeamAbsenceCountRequest
import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.data.model.requests.ReturnDateTodoList
import com.bratano.myAIApp.features.todo.data.model.requests.UpdateAcmRequestStatusRequest
import com.bratano.myAIApp.features.todo.data.model.requests.UpdateLearningRequestsRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodApprovedRejectRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodRejectRequest
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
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
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.paging.AcmPastRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.AcmRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.LeaveApprovalAbsenceListDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.LearningPastRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.LearningRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.TodoAcmHistoryRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Every dependency comes from injection, and ioDispatcher is the only dispatcher used here: each
 * withContext and each flowOn in this class switches to it.
 */
class ToDoRepositoryImpl @Inject constructor(
    private val apiService: ToDoApiServices,
    val toDoDao: ToDoDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val employeeInfoSecure: EmployeeInfoSecure,
    private val baseManagerDao: QuickActionBaseManagerDao,
) : ToDoRepository {

    /**
     * Read-only getters over the private constructor fields, for code that holds this concrete
     * class rather than the interface; each read returns the same injected instance.
     */
    val apiServices get() = apiService
    val quickActionBaseManagerDao get() = baseManagerDao

    /**
     * The signed-in approver's id, read on each call; with no stored employee the text "null" is
     * sent.
     */
    private fun approverId(): String = employeeInfoSecure.getEmployee()?.employeeId.toString()

    /**
     * Pending business visa NOC requests; keyword, page and pageSize pass through untouched and
     * the approver id is appended after pageSize, so callers never supply whose queue is read.
     */
    override suspend fun getBusinessVisaRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetBusinessRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getPendingVisaNocRequests(keyword, page, pageSize, approverId())
    }

    /**
     * Fetches an OOD document by key through the OCR document endpoint; the other document getters
     * in this class use different endpoints.
     */
    override suspend fun getDocumentOodApproval(
        documentKey: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = withContext(ioDispatcher) {
        apiService.getOcrDocument(documentKey)
    }

    /**
     * isLeaveSpecified is forwarded as the last argument, after the approver id, with no
     * defaulting here.
     */
    override suspend fun getPersonalVisaRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
        isLeaveSpecified: Boolean,
    ): Response<BaseResponse<PersonalVisaApproverResponse>> = withContext(ioDispatcher) {
        apiService.getPendingPersonalVisaNocRequests(keyword, page, pageSize, approverId(), isLeaveSpecified)
    }

    /**
     * Visa approve and reject calls all build the same AcceptRejectRequest and differ only in
     * status text and endpoint; employeeId is filled with the signed-in approver, not the
     * requester.
     */
    override suspend fun rejectPersonalVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectPersonalVisaNoc(
                AcceptRejectRequest(requestId = requestId, status = "REJECTED", comment = comments, employeeId = approverId())
            )
        }

    override suspend fun rejectBusinessVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectVisaNoc(
                AcceptRejectRequest(requestId = requestId, status = "REJECTED", comment = comments, employeeId = approverId())
            )
        }

    override suspend fun getOodRequestDetail(
        requestId: String,
    ): Response<BaseResponse<OODDetailResponses>> = withContext(ioDispatcher) {
        apiService.getOodDetail(requestId)
    }

    /**
     * typeOfRequest and requestId go to the API as given; nothing here checks them against a known
     * set of request types.
     */
    override suspend fun getVisaAppliedLeaveTypes(typeOfRequest: String, requestId: String) =
        withContext(ioDispatcher) {
            apiService.getAppliedLeaveTypes(typeOfRequest, requestId)
        }

    /**
     * pagingSourceFactory is invoked each time Paging needs a new source, such as after a refresh,
     * so approverId() is read again at that point. Both the reportee's employeeId and the approver
     * id are sent. PagingConfig keeps its default initialLoadSize of three pages, so the first
     * load asks for 60 items and later loads ask for 20.
     */
    override fun getLeaveApprovalAbsenceList(
        employeeId: String,
        keyword: String,
        startDate: String?,
        endDate: String?,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            LeaveApprovalAbsenceListDataSource(apiService, keyword, approverId(), employeeId, startDate, endDate)
        }
    ).flow.flowOn(ioDispatcher)

    /**
     * History counterpart of getRequestList, same argument order with the approver id last.
     */
    override suspend fun getPastOodRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetOodRequestResponse?>> = withContext(ioDispatcher) {
        apiService.getOodHistory(keyword, page, pageSize, approverId())
    }

    /**
     * The OOD approval body carries no comment, unlike rejectOodRequest, which sends the
     * reviewer's comment.
     */
    override suspend fun approveOodRequest(requestId: String) = withContext(ioDispatcher) {
        apiService.approveOod(OodApprovedRejectRequest(requestId = requestId, status = "APPROVED", employeeId = approverId()))
    }

    /**
     * Approval status for one request category, keyed by the signed-in approver.
     */
    override suspend fun getApprovalTab(requestCategory: String) = withContext(ioDispatcher) {
        apiService.getApprovalStatus(approverId(), requestCategory)
    }

    /**
     * The reportee list is wrapped with the approver id and sent in the order given; an empty list
     * is not short-circuited here.
     */
    override suspend fun getTeamAbsenceCount(reportees: List<Reportees>) = withContext(ioDispatcher) {
        apiService.getTeamAbsenceCount(LeaveApprovalTeamAbsenceCountRequest(approverId(), reportees))
    }

    /**
     * Pending OOD requests. This call has no withContext, so it runs in the caller's coroutine
     * context.
     */
    override suspend fun getRequestList(
        keyword: String,
        page: Int,
        pageSize: Int,
    ) = apiService.getPendingOodRequests(keyword, page, pageSize, approverId())

    override suspend fun getPersonalRequestDetail(requestId: String) = withContext(ioDispatcher) {
        apiService.getPersonalVisaNocDetail(requestId)
    }

    override suspend fun getPastPersonalVisaRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<PersonalVisaApproverResponse>> = withContext(ioDispatcher) {
        apiService.getPersonalVisaNocHistory(keyword, page, pageSize, approverId())
    }

    override suspend fun getToDoLandingPageAemDataFromApi() = withContext(ioDispatcher) {
        apiService.getToDoApprovalsAem()
    }

    override suspend fun getLeaveRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetLeaveRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getPendingLeaveRequests(keyword, page, pageSize, approverId())
    }

    /**
     * Unlike the visa approvals, employeeId comes from the caller, not from approverId().
     * currentLeaveStatus may be null and is forwarded as null.
     */
    override suspend fun approveLeaveRequest(
        requestId: String,
        employeeId: String,
        comments: String,
        currentLeaveStatus: String?,
    ) = withContext(ioDispatcher) {
        apiService.approveLeave(
            AcceptRejectRequest(
                requestId = requestId,
                status = "APPROVED",
                comment = comments,
                employeeId = employeeId,
                currentLeaveStatus = currentLeaveStatus
            )
        )
    }

    /**
     * Learning decisions use the status text "APPROVE" or "REJECT", while leave, visa and OOD
     * requests use "APPROVED" or "REJECTED"; keep each constant with its own request type when
     * changing one.
     */
    override suspend fun approveLearningRequest(requestId: String, employeeId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approveLearning(
                UpdateLearningRequestsRequest(requestId = requestId, comment = comments, employeeId = employeeId, status = "APPROVE")
            )
        }

    override suspend fun getLeaveRequestDetail(requestId: String) = withContext(ioDispatcher) {
        apiService.getLeaveDetail(requestId)
    }

    override suspend fun getPastLeaveRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetLeaveRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getLeaveHistory(keyword, page, pageSize, approverId())
    }

    override suspend fun rejectOodRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectOod(
                OodRejectRequest(requestId = requestId, comment = comments, employeeId = approverId(), status = "REJECTED")
            )
        }

    /**
     * Mirror of approveLeaveRequest with status "REJECTED"; the same caller-supplied employeeId
     * and nullable currentLeaveStatus are forwarded.
     */
    override suspend fun rejectLeaveRequest(
        requestId: String,
        employeeId: String,
        comments: String,
        currentLeaveStatus: String?,
    ) = withContext(ioDispatcher) {
        apiService.rejectLeave(
            AcceptRejectRequest(
                requestId = requestId,
                status = "REJECTED",
                comment = comments,
                employeeId = employeeId,
                currentLeaveStatus = currentLeaveStatus
            )
        )
    }

    /**
     * The history flag is forwarded as is, so one endpoint serves both the pending and the past
     * view of an ACM request.
     */
    override suspend fun getAcmDetailRequest(requestNo: String, history: Boolean) =
        withContext(ioDispatcher) {
            apiService.getAcmRequest(requestNo, history)
        }

    /**
     * Block body, so this returns Unit whatever insertLandingScreen returns; callers only learn of
     * a failure through a thrown exception.
     */
    override suspend fun saveToDoLandingPageAemDataToDb(data: ToDoLandingScreenEntity) {
        withContext(ioDispatcher) {
            toDoDao.insertLandingScreen(data)
        }
    }

    override suspend fun getPastBusinessVisaRequestFromApi(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetBusinessRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getVisaNocHistory(keyword, page, pageSize, approverId())
    }

    /**
     * True while the stored landing data may be used: the DAO decides (age and build version), as
     * for the other features' AEM caches.
     */
    override suspend fun isLandingPageAemDataOlder(): Boolean = withContext(ioDispatcher) {
        toDoDao.isCacheValid(25)
    }

    /**
     * Reads every stored base-manager row from the quick-action DAO on the IO dispatcher; the ACM
     * pagers below take a baseManagerId from the caller instead of the approver id.
     */
    override suspend fun getBaseManagerDataFromDB() = withContext(ioDispatcher) {
        baseManagerDao.getAll()
    }

    /**
     * The ACM decision is a boolean plus the remark; no employee id is added here, unlike the visa
     * and OOD decisions.
     */
    override suspend fun updateAcmRequest(requestNo: String, approve: Boolean, remark: String) =
        withContext(ioDispatcher) {
            apiService.updateAcmRequestStatus(
                UpdateAcmRequestStatusRequest(requestNo = requestNo, comment = remark, approve = approve)
            )
        }

    override suspend fun approveBusinessVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approveVisaNoc(
                AcceptRejectRequest(requestId = requestId, status = "APPROVED", comment = comments, employeeId = approverId())
            )
        }

    /**
     * Both ids come from the caller; the approver id is not involved in reading learning details.
     */
    override suspend fun getLearningRequestDetails(courseId: String, employeeId: String) =
        withContext(ioDispatcher) {
            apiService.getLearningDetail(courseId, employeeId)
        }

    override suspend fun rejectLearningRequest(requestId: String, employeeId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectLearning(
                UpdateLearningRequestsRequest(requestId = requestId, comment = comments, employeeId = employeeId, status = "REJECT")
            )
        }

    /**
     * The requests are passed straight through, with no deduplication or empty check.
     */
    override suspend fun getReturnToWorkDateForOod(requests: List<OodReturnToWorkRequest>) =
        withContext(ioDispatcher) {
            apiService.returnOodToOffice(requests)
        }

    /**
     * This Pager has no flowOn, so its flow runs in whatever context collects it, while each
     * load's context is left to AcmRequestsDataSource. status, baseManagerId and keyword are
     * captured once and reused by every source the factory builds.
     */
    override fun getAcmToDoRequestFromApi(
        status: String,
        baseManagerId: String,
        keyword: String,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { AcmRequestsDataSource(apiService, status, baseManagerId, keyword) }
    ).flow

    /**
     * The approver id is sent first, then the query and screen, so results are scoped to the
     * signed-in user.
     */
    override suspend fun getGlobalSearchResults(
        query: String,
        screen: String,
    ): Response<BaseResponse<GlobalSearchResponse>> = withContext(ioDispatcher) {
        apiService.searchGlobal(approverId(), query, screen)
    }

    /**
     * Reads the stored employee on the IO dispatcher, since the secure store is read
     * synchronously.
     */
    override suspend fun getEmployeeData(): EmployeeEntity = withContext(ioDispatcher) {
        employeeInfoSecure.getEmployee()
    }

    /**
     * As with the absence list, approverId() is read when each new source is built, and the flow
     * is moved to the IO dispatcher.
     */
    override fun getLearningPastRequestFromApi(keyword: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { LearningPastRequestsDataSource(apiService, approverId(), keyword) }
    ).flow.flowOn(ioDispatcher)

    override suspend fun getVisaRequestDetail(requestId: String) = withContext(ioDispatcher) {
        apiService.getVisaNocDetail(requestId)
    }

    /**
     * Same pass-through as the OOD variant. The list is sent as given, under the approver's id.
     */
    override suspend fun getReturnToWorkDate(requests: List<ReturnDateTodoList>) = withContext(ioDispatcher) {
        apiService.getReturnToWorkDates(LeaveApprovalReturnToWorkDateRequest(approverId(), requests))
    }

    /**
     * Past ACM requests for the given base manager; like the pending ACM pager it applies no
     * flowOn.
     */
    override fun getPastAcmToDoRequestFromApi(
        baseManagerId: String,
        keyword: String,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { AcmPastRequestsDataSource(apiService, baseManagerId, keyword) }
    ).flow

    /**
     * Unlike most methods here, the result is the body type rather than a retrofit Response, so
     * callers get no HTTP status wrapper to inspect.
     */
    override suspend fun getOodRequestCount(
        employeeId: String,
    ): BaseResponse<GetRequestCountData?> = withContext(ioDispatcher) {
        apiService.getOutOfOfficeDutyCount(employeeId)
    }

    /**
     * Pending learning requests, paged the same way as the past list, with the approver id
     * captured at each source creation.
     */
    override fun getLearningRequestFromApi(keyword: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { LearningRequestsDataSource(apiService, approverId(), keyword) }
    ).flow.flowOn(ioDispatcher)

    override suspend fun approvePersonalVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approvePersonalVisaNoc(
                AcceptRejectRequest(requestId = requestId, status = "APPROVED", comment = comments, employeeId = approverId())
            )
        }

    /**
     * ACM document by key, on the IO dispatcher; the leave and visa document getters below do not
     * switch dispatcher.
     */
    override suspend fun getDocumentData(
        documentKey: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = withContext(ioDispatcher) {
        apiService.getAcmDocument(documentKey)
    }

    /**
     * kid may be null and is handed to the data source unchanged; this flow also has no flowOn.
     */
    override fun getAcmHistoryFromApi(
        requestType: String,
        kid: String?,
    ): Flow<PagingData<Acm>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                TodoAcmHistoryRequestsDataSource(
                    apiService,
                    requestType,
                    kid
                )
            }
        ).flow
    }

    /**
     * Page number and size travel as strings, and employeeId comes from the caller rather than
     * approverId(), so one user's OOD history can be read by id.
     */
    override suspend fun getOodHistoryDetail(
        employeeId: String,
        requestId: String,
        pageNumber: String,
        pageSize: String,
        status: String,
    ): Response<BaseResponse<OodHistoryDetailResponse>> = withContext(ioDispatcher) {
        apiService.getOodHistoryDetail(employeeId, requestId, pageNumber, pageSize, status)
    }

    /**
     * The body type is nullable, so a successful response may still carry no detail.
     */
    override suspend fun oodViewDetail(
        requestId: String,
    ): Response<BaseResponse<OodViewDetailResponse?>> = withContext(ioDispatcher) {
        apiService.getOodViewDetail(requestId)
    }

    /**
     * No withContext here, so the call runs in the caller's coroutine context.
     */
    override suspend fun getDocument(
        documentId: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = apiService.getLeaveDocument(documentId)

    /**
     * Fetches the ACM chip counts; the list inside the body is nullable and is passed on without
     * defaulting to empty.
     */
    override suspend fun getTodoAcmChipsData(): Response<BaseResponse<List<TodoAcmChipsData>?>> =
        withContext(ioDispatcher) {
            apiService.getAcmDataCount()
        }

    /**
     * Same as getDocument: no dispatcher switch, and the visa NOC document endpoint is used.
     */
    override suspend fun getVisaDocument(
        documentId: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = apiService.getVisaNocDocument(documentId)

    /**
     * The pick-list request is forwarded unchanged; no approver id is added.
     */
    override suspend fun getPickList(request: PickListLeaveApprovalRequest) = withContext(ioDispatcher) {
        apiService.getLeavePickList(request)
    }

    /**
     * Returns the stored landing entity, or null when the DAO yields none; pair with
     * isLandingPageAemDataOlder before trusting the stored copy.
     */
    override suspend fun getToDoLandingPageAemDataFromDB(): ToDoLandingScreenEntity? =
        withContext(ioDispatcher) {
            toDoDao.getLandingScreen()
        }
}
