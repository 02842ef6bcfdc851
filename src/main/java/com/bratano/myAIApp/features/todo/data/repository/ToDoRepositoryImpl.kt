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
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.paging.TodoAcmHistoryRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.TodoAcmPastRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.TodoAcmRequestsDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.TodoLeaveApprovalAbsenceDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.TodoLearningPastRequestDataSource
import com.bratano.myAIApp.features.todo.data.source.paging.TodoLearningRequestDataSource
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

class ToDoRepositoryImpl @Inject constructor(
    private val apiService: ToDoApiServices,
    private val toDoDao: ToDoDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val baseManagerDao: QuickActionBaseManagerDao,
) : ToDoRepository {

    override suspend fun getBusinessVisaRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetBusinessRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getBusinessVisaRequests(employeeId, page, pageSize)
    }

    override suspend fun getDocumentOodApproval(
        documentKey: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = withContext(ioDispatcher) {
        apiService.getDocumentOodApproval(documentKey)
    }

    override suspend fun getPersonalVisaRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
        isPending: Boolean,
    ): Response<BaseResponse<PersonalVisaApproverResponse>> = withContext(ioDispatcher) {
        apiService.getPersonalVisaRequests(employeeId, page, pageSize, isPending)
    }

    override suspend fun rejectPersonalVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectPersonalVisaRequest(requestId, comments)
        }

    override suspend fun rejectBusinessVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectBusinessVisaRequest(requestId, comments)
        }

    override suspend fun getOodRequestDetail(
        requestId: String,
    ): Response<BaseResponse<OODDetailResponses>> = withContext(ioDispatcher) {
        apiService.getOodRequestDetail(requestId)
    }

    override suspend fun getVisaAppliedLeaveTypes(employeeId: String, requestId: String) =
        withContext(ioDispatcher) {
            apiService.getVisaAppliedLeaveTypes(employeeId, requestId)
        }

    /**
     * Pages hold 20 items each. Paging's default initial load is three pages, so the first request
     * asks for 60 items and later ones for 20. The factory builds a new data source on every
     * refresh because an invalidated PagingSource cannot be reused. Null start and end dates are
     * passed through unchanged.
     */
    override fun getLeaveApprovalAbsenceList(
        employeeId: String,
        absenceType: String,
        startDate: String?,
        endDate: String?,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            TodoLeaveApprovalAbsenceDataSource(apiService, employeeId, absenceType, startDate, endDate)
        }
    ).flow.flowOn(ioDispatcher)

    override suspend fun getPastOodRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetOodRequestResponse>> = withContext(ioDispatcher) {
        apiService.getPastOodRequests(employeeId, page, pageSize)
    }

    override suspend fun approveOodRequest(requestId: String) = withContext(ioDispatcher) {
        apiService.approveOodRequest(requestId)
    }

    override suspend fun getApprovalTab(employeeId: String) = withContext(ioDispatcher) {
        apiService.getApprovalTab(employeeId)
    }

    /**
     * The list is forwarded unchanged. An empty list is not filtered out before the call.
     */
    override suspend fun getTeamAbsenceCount(employeeIds: List<String>) = withContext(ioDispatcher) {
        apiService.getTeamAbsenceCount(employeeIds)
    }

    /**
     * This call has no withContext, so it runs in the caller's coroutine context. The service
     * receives employeeId first, not page.
     */
    override suspend fun getRequestList(
        page: Int,
        pageSize: Int,
        employeeId: String,
        requestType: String,
    ) = apiService.getRequestList(employeeId, page, pageSize, requestType)

    override suspend fun getPersonalRequestDetail(requestId: String) = withContext(ioDispatcher) {
        apiService.getPersonalRequestDetail(requestId)
    }

    override suspend fun getPastPersonalVisaRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<PersonalVisaApproverResponse>> = withContext(ioDispatcher) {
        apiService.getPastPersonalVisaRequests(employeeId, page, pageSize)
    }

    override suspend fun getToDoLandingPageAemDataFromApi() = withContext(ioDispatcher) {
        apiService.getToDoLandingPageAemData()
    }

    override suspend fun getLeaveRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetLeaveRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getLeaveRequests(employeeId, page, pageSize)
    }

    override suspend fun approveLeaveRequest(employeeId: String, requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approveLeaveRequest(employeeId, requestId, comments)
        }

    override suspend fun approveLearningRequest(employeeId: String, requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approveLearningRequest(employeeId, requestId, comments)
        }

    override suspend fun getLeaveRequestDetail(requestId: String) = withContext(ioDispatcher) {
        apiService.getLeaveRequestDetail(requestId)
    }

    override suspend fun getPastLeaveRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetLeaveRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getPastLeaveRequests(employeeId, page, pageSize)
    }

    override suspend fun rejectOodRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectOodRequest(requestId, comments)
        }

    override suspend fun rejectLeaveRequest(employeeId: String, requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectLeaveRequest(employeeId, requestId, comments)
        }

    override suspend fun getAcmDetailRequest(kid: String, detailRequired: Boolean) =
        withContext(ioDispatcher) {
            apiService.getAcmDetailRequest(kid, detailRequired)
        }

    /**
     * The body is a block, so the DAO's result is discarded and this function returns Unit.
     */
    override suspend fun saveToDoLandingPageAemDataToDb(data: ToDoLandingScreenEntity) {
        withContext(ioDispatcher) {
            toDoDao.insert(data)
        }
    }

    override suspend fun getPastBusinessVisaRequestFromApi(
        employeeId: String,
        page: Int,
        pageSize: Int,
    ): Response<BaseResponse<GetBusinessRequestsResponse>> = withContext(ioDispatcher) {
        apiService.getPastBusinessVisaRequests(employeeId, page, pageSize)
    }

    /**
     * This only forwards the DAO's check. The age rule is decided by the DAO, not here.
     */
    override suspend fun isLandingPageAemDataOlder() = withContext(ioDispatcher) {
        toDoDao.isLandingPageAemDataOlder()
    }

    override suspend fun getBaseManagerDataFromDB() = withContext(ioDispatcher) {
        baseManagerDao.getBaseManagerData()
    }

    override suspend fun updateAcmRequest(kid: String, action: Boolean, remark: String) =
        withContext(ioDispatcher) {
            // The service takes the remark before the action flag, which is the reverse of this
            // method's parameter order. Check the argument mapping whenever either signature
            // changes.
            apiService.updateAcmRequest(kid, remark, action)
        }

    override suspend fun approveBusinessVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approveBusinessVisaRequest(requestId, comments)
        }

    override suspend fun getLearningRequestDetails(employeeId: String, requestId: String) =
        withContext(ioDispatcher) {
            apiService.getLearningRequestDetails(employeeId, requestId)
        }

    override suspend fun rejectLearningRequest(employeeId: String, requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.rejectLearningRequest(employeeId, requestId, comments)
        }

    /**
     * The request ids are passed straight through, with no deduplication or empty check.
     */
    override suspend fun getReturnToWorkDateForOod(requests: List<String>) = withContext(ioDispatcher) {
        apiService.getReturnToWorkDateForOod(requests)
    }

    /**
     * Uses the same 20-item paging as the absence list. No flowOn is applied here, so the paging
     * work runs on whatever dispatcher the collector uses.
     */
    override fun getAcmToDoRequestFromApi(
        kid: String,
        acmTabType: String,
        requestAssociateId: String,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { TodoAcmRequestsDataSource(apiService, kid, acmTabType, requestAssociateId) }
    ).flow

    override suspend fun getGlobalSearchResults(
        employeeId: String,
        query: String,
    ): Response<BaseResponse<GlobalSearchResponse>> = withContext(ioDispatcher) {
        apiService.getGlobalSearchResult(employeeId, query)
    }

    /**
     * The read happens on the IO dispatcher. The signature promises a non-null EmployeeEntity.
     */
    override suspend fun getEmployeeData(): EmployeeEntity = withContext(ioDispatcher) {
        employeeInfoSecure.getEmployee()
    }

    /**
     * The factory lambda gives every refresh a fresh source. flowOn moves the upstream paging work
     * onto the IO dispatcher.
     */
    override fun getLearningPastRequestFromApi(employeeId: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { TodoLearningPastRequestDataSource(apiService, employeeId) }
    ).flow.flowOn(ioDispatcher)

    override suspend fun getVisaRequestDetail(requestId: String) = withContext(ioDispatcher) {
        apiService.getVisaRequestDetail(requestId)
    }

    /**
     * Same pass-through as the OOD variant. The list is sent as given.
     */
    override suspend fun getReturnToWorkDate(requests: List<String>) = withContext(ioDispatcher) {
        apiService.getReturnToWorkDate(requests)
    }

    override fun getPastAcmToDoRequestFromApi(
        kid: String,
        acmChipName: String,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { TodoAcmPastRequestsDataSource(apiService, kid, acmChipName) }
    ).flow

    /**
     * Unlike its neighbours, this returns the body type rather than a Response. Callers get no
     * HTTP status or error body from it.
     */
    override suspend fun getOodRequestCount(
        employeeId: String,
    ): BaseResponse<GetRequestCountData> = withContext(ioDispatcher) {
        apiService.getOodRequestCount(employeeId)
    }

    /**
     * Same paging setup as the past learning requests: 20-item pages, with the upstream on the IO
     * dispatcher.
     */
    override fun getLearningRequestFromApi(employeeId: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { TodoLearningRequestDataSource(apiService, employeeId) }
    ).flow.flowOn(ioDispatcher)

    override suspend fun approvePersonalVisaRequest(requestId: String, comments: String) =
        withContext(ioDispatcher) {
            apiService.approvePersonalVisaRequest(requestId, comments)
        }

    override suspend fun getDocumentData(
        documentKey: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = withContext(ioDispatcher) {
        apiService.getDocumentData(documentKey)
    }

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

    override suspend fun getOodHistoryDetail(
        employeeId: String,
        requestId: String,
        fromDate: String,
        toDate: String,
        requestType: String,
    ): Response<BaseResponse<OodHistoryDetailResponse>> = withContext(ioDispatcher) {
        apiService.getOodHistoryDetail(employeeId, requestId, fromDate, toDate, requestType)
    }

    override suspend fun oodViewDetail(
        requestId: String,
    ): Response<BaseResponse<OodViewDetailResponse>> = withContext(ioDispatcher) {
        apiService.oodViewDetail(requestId)
    }

    /**
     * No dispatcher switch here, so the service call runs in the caller's context.
     */
    override suspend fun getDocument(
        documentId: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = apiService.getLeaveDocument(documentId)

    override suspend fun getTodoAcmChipsData(): Response<BaseResponse<List<TodoAcmChipsData>>> =
        withContext(ioDispatcher) {
            apiService.getTodoAcmChipsData()
        }

    /**
     * Like getDocument, this has no withContext and runs in the caller's context.
     */
    override suspend fun getVisaDocument(
        documentId: String,
    ): Response<BaseResponse<ViewDocumentResponse>> = apiService.getVisaDocument(documentId)

    /**
     * The request object is forwarded unchanged. Any validation is left to the service.
     */
    override suspend fun getPickList(request: PickListLeaveApprovalRequest) = withContext(ioDispatcher) {
        apiService.getPickList(request)
    }

    /**
     * The result is nullable, so callers must handle the case where no landing screen has been
     * stored.
     */
    override suspend fun getToDoLandingPageAemDataFromDB(): ToDoLandingScreenEntity? =
        withContext(ioDispatcher) {
            toDoDao.getLandingScreen()
        }
}
