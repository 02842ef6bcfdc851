/*
 * Declares the data contract behind the leave landing screen. Its labels follow the same read,
 * save, freshness check and locale fetch pattern as the other leave repositories. Leave requests,
 * regions, leave status, attachments, return to work, withdrawal, leave details, approver comments
 * and upcoming holidays all come from remote calls. Each call suspends and returns a Retrofit
 * Response, most of them with a BaseResponse body.
 */
package com.bratano.myAIApp.features.leave.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.ApproverCommentResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.UpcomingHolidayResponse
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard

import retrofit2.Response

interface LeaveRepository {

    /**
     * The return type is nullable, so callers must handle the case where no stored labels are
     * available.
     */
    suspend fun getLeaveLandingPageAemDataFromDB(): LeaveAemEntity?
    suspend fun saveLeaveLandingPageAemDataToDb(entity: LeaveAemEntity)

    /**
     * True while the stored landing labels are fresh.
     */
    suspend fun isLandingPageLeaveDataOlder(): Boolean

    /**
     * The employee id picks whose leave requests are fetched.
     */
    suspend fun getLeaveRequestFromApi(employeeId: String): Response<BaseResponse<LeaveApiResponse>>
    suspend fun getLeaveLandingPageAemDataFromApi(locale: String?): Response<LeaveAemResponse> // AEM data
    suspend fun getRegion(): Response<BaseResponse<SearchRegionApiResponseLeave>>  // Regions

    /**
     * The dates are passed as plain strings, so callers must format them before the call.
     */
    suspend fun getLeaveStatusList(employeeId: String, fromDate: String, toDate: String, fromScreen: String): Response<BaseResponse<LeaveStatusResponse>>  // Leave status

    suspend fun getAttachment(attachmentId: String): Response<BaseResponse<ViewAttachmentData>>
    /**
     * The cards come from the shared components library and are passed on as they are; the list
     * itself may be null.
     */
    suspend fun getReturnToWork(requests: List<ReturnToWorkRequestCard>?): Response<BaseResponse<ReturnToWorkResponse>>

    /**
     * An approved leave is cancelled; any other is deleted.
     */
    suspend fun WithdrawRequestRequest(leaveId: String, status: String, employeeId: String?): Response<WithdrawRequestResponse>

    /**
     * This call needs both the leave id and the employee id, and its body is not wrapped in
     * BaseResponse.
     */
    suspend fun getLeaveDetails(leaveId: String, employeeId: String): Response<LeaveDetailsResponse>

    // --- Approval Details ---

    suspend fun getApproverComments(leaveId: String): Response<BaseResponse<ApproverCommentResponse>>

    /**
     * Holidays are looked up for the given employee by calendar code and a start date string.
     */
    suspend fun getUpcomingHolidayFromApi(employeeId: String, holidayCalendarCode: String, startDate: String): Response<BaseResponse<UpcomingHolidayResponse>>

}
