/*
 * Serves leave data by forwarding each call to either the remote API service or the local DAO.
 * Every method wraps its single delegate call in withContext on the injected dispatcher, so
 * callers can use it from any coroutine and the work runs on that dispatcher. Remote results come
 * back as the Retrofit Response unchanged, leaving status and body checks to the caller. Beyond
 * its three injected dependencies the class holds no state, so its methods need no call order; the
 * AEM landing content is fetched from the API, saved through the DAO, then read back from it.
 */
package com.bratano.myAIApp.features.leave.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.data.model.response.ApproverCommentResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import com.bratano.myAIApp.features.leave.domain.repository.LeaveRepository
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * Implementation of [LeaveRepository].
 *
 * Coordinates all leave-related data operations between the remote API ([LeaveApiService])
 * and the local database ([LeaveDao]).
 */
class LeaveRepositoryImpl @Inject constructor(
    private val leaveApiService: LeaveApiService,
    private val dispatcher: CoroutineDispatcher,
    private val leaveDao: LeaveDao
) : LeaveRepository {

    // -------------------------------------------------------------------------
    // Leave Status & List
    // -------------------------------------------------------------------------

    override suspend fun getLeaveStatusList(
        from: String,
        coUID: String,
        pageUrl: String,
        infoPath: String
    ): Response<BaseResponse<LeaveStatusResponse>> = withContext(dispatcher) {
        // The four arguments pass through in the same order, and no paging or filtering happens
        // here.
        leaveApiService.getLeaveList(from, coUID, pageUrl, infoPath)
    }

    override suspend fun getLeaveRequestFromApi(
        coUID: String
    ): Response<BaseResponse<LeaveApiResponse>> = withContext(dispatcher) {
        leaveApiService.getLeaveBalance(coUID)
    }

    /**
     * The return type is inferred, so it follows whatever getViewAttachment declares.
     */
    override suspend fun getAttachment(pageUrl: String) = withContext(dispatcher) {
        leaveApiService.getViewAttachment(pageUrl)
    }

    override suspend fun getLeaveDetails(
        pageUrl: String,
        coUID: String
    ): Response<LeaveDetailsResponse> = withContext(dispatcher) {
        leaveApiService.getLeaveDetails(pageUrl, coUID)
    }

    // -------------------------------------------------------------------------
    // AEM Content
    // -------------------------------------------------------------------------

    override suspend fun getLeaveLandingPageAemDataFromApi(
        appInfoPath: String?
    ): Response<LeaveAemResponse> = withContext(dispatcher) {
        leaveApiService.getLeaveAem(appInfoPath)
    }

    override suspend fun saveLeaveLandingPageAemDataToDb(entity: LeaveAemEntity): Unit =
        withContext(dispatcher) {
            leaveDao.insertLeave(entity)
        }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    override suspend fun WithdrawRequestRequest(
        pageUrl: String,
        status: String,
        employeeId: String?
    ): Response<WithdrawRequestResponse> = withContext(dispatcher) {
        // The status string picks the endpoint. A case-insensitive match on Approved, such as
        // "APPROVED" or "approved", goes to cancelLeave. Any other value, such as "Pending", goes
        // to deleteLeave, which takes only the page URL.
        when {
            // cancelLeave takes an employee id, so a null employeeId is sent as an empty string
            // rather than stopping the call.
            status.equals("Approved", ignoreCase = true) -> leaveApiService.cancelLeave(employeeId ?: "", pageUrl)
            else -> leaveApiService.deleteLeave(pageUrl)
        }
    }

    override suspend fun getApproverComments(
        from: String
    ): Response<BaseResponse<ApproverCommentResponse>> =
        withContext(dispatcher) {
            leaveApiService.getApproverComment(from)
        }

    // -------------------------------------------------------------------------
    // Holiday calendar & regions
    // -------------------------------------------------------------------------

    override suspend fun getUpcomingHolidayFromApi(
        coUid: String,
        country: String,
        year: String
    ) =
        withContext(dispatcher) {
            // The fourth argument is always the lowercase literal holiday, so this method cannot
            // request any other calendar type.
            leaveApiService.getHolidayCalendar(coUid, country, year, "Holiday".lowercase())
        }

    override suspend fun getRegion(): Response<BaseResponse<SearchRegionApiResponseLeave>> =
        withContext(dispatcher) {
            leaveApiService.getHolidayCalendarData()
        }

    // -------------------------------------------------------------------------
    // Local database / cache
    // -------------------------------------------------------------------------

    override suspend fun getLeaveLandingPageAemDataFromDB(): LeaveAemEntity? =
        withContext(dispatcher) {
            // The nullable return type lets the DAO report an empty cache as null instead of
            // throwing.
            leaveDao.getLeave()
        }

    override suspend fun isLandingPageLeaveDataOlder() =
        withContext(dispatcher) {
            // The fixed value 25 is handed to the DAO's cache check and its Boolean is returned as
            // is, so the DAO's own query decides what true means.
            leaveDao.isLeaveCacheValid(25)
        }

    override suspend fun getReturnToWork(requests: List<ReturnToWorkRequestCard>?) =
        withContext(dispatcher) {
            // Each card becomes one ReturnToWorkRequest with leaveId, leaveType, startDate and
            // endDate. The constructor call is positional, so this order must match
            // ReturnToWorkRequest's parameters.
            val payload = requests?.map {
                ReturnToWorkRequest(
                    it.leaveId,
                    it.leaveType,
                    it.startDate,
                    it.endDate
                )
            } ?: emptyList()
            // A null card list has become an empty list by this point, so the API is still called,
            // for example null becomes [] and is sent as an empty payload.
            leaveApiService.getReturnToWorkList(payload)
        }
}
